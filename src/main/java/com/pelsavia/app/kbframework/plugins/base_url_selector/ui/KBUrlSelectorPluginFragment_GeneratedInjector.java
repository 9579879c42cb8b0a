/*
 * Declares one injection entry point that takes a KBUrlSelectorPluginFragment instance.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector.ui;

public interface KBUrlSelectorPluginFragment_GeneratedInjector {
  void injectKBUrlSelectorPluginFragment(
      KBUrlSelectorPluginFragment kBUrlSelectorPluginFragment);
}
