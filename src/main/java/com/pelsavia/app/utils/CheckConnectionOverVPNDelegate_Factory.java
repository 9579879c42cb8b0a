/*
 * Supplies CheckConnectionOverVPNDelegate objects to Dagger by reading a Context from the stored
 * provider and handing it to the delegate's constructor through newInstance.
 */
package com.pelsavia.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckConnectionOverVPNDelegate_Factory implements Factory<CheckConnectionOverVPNDelegate> {
  private final Provider<Context> contextProvider;

  public CheckConnectionOverVPNDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckConnectionOverVPNDelegate get() {
    // The provider is queried on every get(), and each call returns a separate delegate.
    return newInstance(contextProvider.get());
  }

  public static CheckConnectionOverVPNDelegate_Factory create(Provider<Context> contextProvider) {
    return new CheckConnectionOverVPNDelegate_Factory(contextProvider);
  }

  public static CheckConnectionOverVPNDelegate newInstance(Context context) {
    return new CheckConnectionOverVPNDelegate(context);
  }
}
