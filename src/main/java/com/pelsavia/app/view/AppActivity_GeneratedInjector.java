/*
 * Declares the one method through which an AppActivity instance is injected.
 */
package com.pelsavia.app.view;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
