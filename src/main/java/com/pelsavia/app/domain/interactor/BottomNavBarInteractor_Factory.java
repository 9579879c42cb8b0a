/*
 * Supplies BottomNavBarInteractor objects through Dagger's Factory interface; the interactor takes
 * no arguments, so one shared factory instance serves every caller, while each get() still builds
 * a new interactor.
 */
package com.pelsavia.app.domain.interactor;

import dagger.internal.Factory;

public final class BottomNavBarInteractor_Factory implements Factory<BottomNavBarInteractor> {
  @Override
  public BottomNavBarInteractor get() {
    return newInstance();
  }

  public static BottomNavBarInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavBarInteractor newInstance() {
    return new BottomNavBarInteractor();
  }

  private static final class InstanceHolder {
    private static final BottomNavBarInteractor_Factory INSTANCE = new BottomNavBarInteractor_Factory();
  }
}
