/*
 * Declares one method that takes an LGCityApplication to inject into.
 */
package com.pelsavia.app;

public interface LGCityApplication_GeneratedInjector {
  void injectLGCityApplication(LGCityApplication lGCityApplication);
}
