/*
 * Creates a new EmailMapper per get call. create returns one shared factory held in a lazily
 * loaded nested class.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

public final class EmailMapper_Factory implements Factory<EmailMapper> {
  @Override
  public EmailMapper get() {
    return newInstance();
  }

  public static EmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailMapper newInstance() {
    return new EmailMapper();
  }

  private static final class InstanceHolder {
    private static final EmailMapper_Factory INSTANCE = new EmailMapper_Factory();
  }
}
