/*
 * Declares the single hook a component uses to inject an ElectronicGiftCardInfoBottomSheetDialog.
 */
package com.pelsavia.app.view.gift_card;

public interface ElectronicGiftCardInfoBottomSheetDialog_GeneratedInjector {
  void injectElectronicGiftCardInfoBottomSheetDialog(ElectronicGiftCardInfoBottomSheetDialog electronicGiftCardInfoBottomSheetDialog);
}
