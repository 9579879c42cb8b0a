/*
 * Declares the hook that injects dependencies into a KBDebugMenuFragment.
 */
package com.pelsavia.base.kbframework.debug_menu.ui;

public interface KBDebugMenuFragment_GeneratedInjector {
  void injectKBDebugMenuFragment(KBDebugMenuFragment fragment);
}
