/*
 * Provides ResetPasswordTimerHolder objects from its no-argument constructor, using one lazily
 * created shared factory.
 */
package com.pelsavia.app.utils.resend_timer;

import dagger.internal.Factory;

public final class ResetPasswordTimerHolder_Factory implements Factory<ResetPasswordTimerHolder> {
  @Override
  public ResetPasswordTimerHolder get() {
    return newInstance();
  }

  public static ResetPasswordTimerHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordTimerHolder newInstance() {
    return new ResetPasswordTimerHolder();
  }

  /**
   * Created when create() first loads the holder class, then reused for all later calls.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordTimerHolder_Factory INSTANCE = new ResetPasswordTimerHolder_Factory();
  }
}
