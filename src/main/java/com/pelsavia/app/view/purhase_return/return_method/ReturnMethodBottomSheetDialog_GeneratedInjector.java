/*
 * Declares one method that accepts a ReturnMethodBottomSheetDialog for member injection.
 */
package com.pelsavia.app.view.purhase_return.return_method;

public interface ReturnMethodBottomSheetDialog_GeneratedInjector {
  void injectReturnMethodBottomSheetDialog(ReturnMethodBottomSheetDialog returnMethodBottomSheetDialog);
}
