/*
 * Carries the one required gift card argument between navigation destinations, storing it in a
 * Bundle or a SavedStateHandle under the key "giftCard". On writing, the value goes in as
 * Parcelable if GiftCardDom implements Parcelable, otherwise as Serializable, and the method
 * throws if it implements neither. On reading, a missing key or a null value is rejected with
 * IllegalArgumentException. The writing and reading methods share the key, so fromBundle reads
 * back what toBundle wrote.
 */
package com.pelsavia.app.view.gift_card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.giftCards.GiftCardDom
import java.io.Serializable

data class ElectronicGiftCardInfoBottomSheetDialogArgs(
  val giftCard: GiftCardDom
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every call takes the same branch; Parcelable
    // is tested first, so a type implementing both interfaces is always written as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
      result.putParcelable("giftCard", this.giftCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
      result.putSerializable("giftCard", this.giftCard as Serializable)
    } else {
      throw UnsupportedOperationException(GiftCardDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
      result.set("giftCard", this.giftCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
      result.set("giftCard", this.giftCard as Serializable)
    } else {
      throw UnsupportedOperationException(GiftCardDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ElectronicGiftCardInfoBottomSheetDialogArgs {
      // Setting the class loader before reading lets the bundle rebuild the app's GiftCardDom
      // class from its parcelled form.
      bundle.classLoader = ElectronicGiftCardInfoBottomSheetDialogArgs::class.java.classLoader
      val __giftCard : GiftCardDom?
      if (bundle.containsKey("giftCard")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardDom::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
          // get returns the stored value whichever way it was written; the cast fails with
          // ClassCastException if the key holds some other type.
          __giftCard = bundle.get("giftCard") as GiftCardDom?
        } else {
          throw UnsupportedOperationException(GiftCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected too, with a different message from
        // the missing-key case.
        if (__giftCard == null) {
          throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCard\" is missing and does not have an android:defaultValue")
      }
      return ElectronicGiftCardInfoBottomSheetDialogArgs(__giftCard)
    }

    /**
     * Applies the same presence, type and null checks as fromBundle, reading from the handle by
     * the same key, with no class loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ElectronicGiftCardInfoBottomSheetDialogArgs {
      val __giftCard : GiftCardDom?
      if (savedStateHandle.contains("giftCard")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardDom::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardDom::class.java)) {
          __giftCard = savedStateHandle.get<GiftCardDom?>("giftCard")
        } else {
          throw UnsupportedOperationException(GiftCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__giftCard == null) {
          throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftCard\" is missing and does not have an android:defaultValue")
      }
      return ElectronicGiftCardInfoBottomSheetDialogArgs(__giftCard)
    }
  }
}
