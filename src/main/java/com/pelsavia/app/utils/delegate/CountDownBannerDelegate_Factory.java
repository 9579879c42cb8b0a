/*
 * Builds CountDownBannerDelegate objects with no arguments, through one shared stateless factory.
 */
package com.pelsavia.app.utils.delegate;

import dagger.internal.Factory;

public final class CountDownBannerDelegate_Factory implements Factory<CountDownBannerDelegate> {
  @Override
  public CountDownBannerDelegate get() {
    // Each get() returns a new delegate even though the factory itself is shared.
    return newInstance();
  }

  public static CountDownBannerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountDownBannerDelegate newInstance() {
    return new CountDownBannerDelegate();
  }

  private static final class InstanceHolder {
    private static final CountDownBannerDelegate_Factory INSTANCE = new CountDownBannerDelegate_Factory();
  }
}
