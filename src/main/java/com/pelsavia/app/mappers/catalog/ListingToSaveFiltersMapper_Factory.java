/*
 * Supplies ListingToSaveFiltersMapper objects, which need no dependencies, so one shared factory
 * serves every caller of create() while each get() still constructs a new mapper.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class ListingToSaveFiltersMapper_Factory implements Factory<ListingToSaveFiltersMapper> {
  @Override
  public ListingToSaveFiltersMapper get() {
    return newInstance();
  }

  public static ListingToSaveFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingToSaveFiltersMapper newInstance() {
    return new ListingToSaveFiltersMapper();
  }

  private static final class InstanceHolder {
    private static final ListingToSaveFiltersMapper_Factory INSTANCE = new ListingToSaveFiltersMapper_Factory();
  }
}
