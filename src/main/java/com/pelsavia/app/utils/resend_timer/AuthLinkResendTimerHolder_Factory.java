/*
 * Provides AuthLinkResendTimerHolder objects through a stateless factory, and create() always
 * returns the same factory object.
 */
package com.pelsavia.app.utils.resend_timer;

import dagger.internal.Factory;

public final class AuthLinkResendTimerHolder_Factory implements Factory<AuthLinkResendTimerHolder> {
  @Override
  public AuthLinkResendTimerHolder get() {
    // Nothing is scoped here: every get() constructs a separate timer holder.
    return newInstance();
  }

  public static AuthLinkResendTimerHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLinkResendTimerHolder newInstance() {
    return new AuthLinkResendTimerHolder();
  }

  private static final class InstanceHolder {
    private static final AuthLinkResendTimerHolder_Factory INSTANCE = new AuthLinkResendTimerHolder_Factory();
  }
}
