/*
 * Supplies InsetsInteractor objects through Dagger's Factory interface with no dependencies;
 * create() hands out one lazily built shared factory, while every get() constructs a fresh
 * interactor.
 */
package com.pelsavia.app.domain.interactor;

import dagger.internal.Factory;

public final class InsetsInteractor_Factory implements Factory<InsetsInteractor> {
  @Override
  public InsetsInteractor get() {
    return newInstance();
  }

  public static InsetsInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsetsInteractor newInstance() {
    return new InsetsInteractor();
  }

  private static final class InstanceHolder {
    private static final InsetsInteractor_Factory INSTANCE = new InsetsInteractor_Factory();
  }
}
