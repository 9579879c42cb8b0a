/*
 * Declares one method that accepts a ReturnUserDataFragment for member injection.
 */
package com.pelsavia.app.view.purhase_return.user_data;

public interface ReturnUserDataFragment_GeneratedInjector {
  void injectReturnUserDataFragment(ReturnUserDataFragment returnUserDataFragment);
}
