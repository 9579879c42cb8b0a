/*
 * Declares the hook that injects dependencies into a KBFrameworkActivity instance.
 */
package com.pelsavia.base.kbframework.ui;

public interface KBFrameworkActivity_GeneratedInjector {
  void injectKBFrameworkActivity(KBFrameworkActivity activity);
}
