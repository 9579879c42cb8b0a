/*
 * Creates IntegrityCheckManager objects for Dagger, taking a Context from
 * applicationContextProvider on each get() and passing it to the manager's constructor.
 */
package com.pelsavia.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrityCheckManager_Factory implements Factory<IntegrityCheckManager> {
  private final Provider<Context> applicationContextProvider;

  public IntegrityCheckManager_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IntegrityCheckManager get() {
    return newInstance(applicationContextProvider.get());
  }

  public static IntegrityCheckManager_Factory create(Provider<Context> applicationContextProvider) {
    return new IntegrityCheckManager_Factory(applicationContextProvider);
  }

  /**
   * Needs no provider, so a caller that already holds a Context can build a manager directly;
   * get() also routes through here.
   */
  public static IntegrityCheckManager newInstance(Context applicationContext) {
    return new IntegrityCheckManager(applicationContext);
  }
}
