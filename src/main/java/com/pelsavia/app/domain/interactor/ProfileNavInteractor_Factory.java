/*
 * Provides ProfileNavInteractor instances for Dagger's Factory interface; since construction takes
 * no arguments, the factory itself is a single lazily created instance, yet get() returns a new
 * interactor on each call.
 */
package com.pelsavia.app.domain.interactor;

import dagger.internal.Factory;

public final class ProfileNavInteractor_Factory implements Factory<ProfileNavInteractor> {
  @Override
  public ProfileNavInteractor get() {
    return newInstance();
  }

  public static ProfileNavInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileNavInteractor newInstance() {
    return new ProfileNavInteractor();
  }

  private static final class InstanceHolder {
    private static final ProfileNavInteractor_Factory INSTANCE = new ProfileNavInteractor_Factory();
  }
}
