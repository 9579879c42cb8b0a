/*
 * Provides NotificationGroupListResultMapper objects to Dagger; the mapper is built with no
 * constructor arguments, so the factory holds no state.
 */
package com.pelsavia.app.mappers.other;

import dagger.internal.Factory;

public final class NotificationGroupListResultMapper_Factory implements Factory<NotificationGroupListResultMapper> {
  @Override
  public NotificationGroupListResultMapper get() {
    // Returns a new mapper per call; this factory keeps no copy for reuse.
    return newInstance();
  }

  public static NotificationGroupListResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationGroupListResultMapper newInstance() {
    return new NotificationGroupListResultMapper();
  }

  private static final class InstanceHolder {
    private static final NotificationGroupListResultMapper_Factory INSTANCE = new NotificationGroupListResultMapper_Factory();
  }
}
