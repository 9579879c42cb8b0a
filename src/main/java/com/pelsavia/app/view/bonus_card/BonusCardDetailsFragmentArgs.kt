/*
 * Carries the one required BonusCardDom argument of the bonus card details screen, converting it
 * to and from a Bundle or a SavedStateHandle. Both writers store the card under the key
 * "bonusCard". They pick Parcelable or Serializable storage by checking BonusCardDom's class at
 * runtime. Both readers look up the same key and throw when it is missing or holds null, so any
 * producer must use that exact key.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.bonus_card.BonusCardDom
import java.io.Serializable

data class BonusCardDetailsFragmentArgs(
  val bonusCard: BonusCardDom,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
      result.putParcelable("bonusCard", this.bonusCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
      result.putSerializable("bonusCard", this.bonusCard as Serializable)
    } else {
      // Throws instead of returning a Bundle without the card, which fromBundle would later reject
      // as a missing argument.
      throw UnsupportedOperationException(BonusCardDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
      result.set("bonusCard", this.bonusCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
      result.set("bonusCard", this.bonusCard as Serializable)
    } else {
      throw UnsupportedOperationException(BonusCardDom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BonusCardDetailsFragmentArgs {
      // Lets Parcelable values in the bundle be unmarshalled with this app's class loader, which
      // can resolve BonusCardDom.
      bundle.setClassLoader(BonusCardDetailsFragmentArgs::class.java.classLoader)
      val __bonusCard : BonusCardDom?
      if (bundle.containsKey("bonusCard")) {
        if (Parcelable::class.java.isAssignableFrom(BonusCardDom::class.java) ||
            Serializable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
          // The untyped value is cast back, so a value of another type under this key throws
          // ClassCastException here.
          __bonusCard = bundle.get("bonusCard") as BonusCardDom?
        } else {
          throw UnsupportedOperationException(BonusCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key; both
        // cases throw IllegalArgumentException.
        if (__bonusCard == null) {
          throw IllegalArgumentException("Argument \"bonusCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bonusCard\" is missing and does not have an android:defaultValue")
      }
      return BonusCardDetailsFragmentArgs(__bonusCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BonusCardDetailsFragmentArgs {
      val __bonusCard : BonusCardDom?
      if (savedStateHandle.contains("bonusCard")) {
        if (Parcelable::class.java.isAssignableFrom(BonusCardDom::class.java) ||
            Serializable::class.java.isAssignableFrom(BonusCardDom::class.java)) {
          // Unlike fromBundle, no class loader is set here, because the handle already holds the
          // stored object.
          __bonusCard = savedStateHandle.get<BonusCardDom?>("bonusCard")
        } else {
          throw UnsupportedOperationException(BonusCardDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bonusCard == null) {
          throw IllegalArgumentException("Argument \"bonusCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bonusCard\" is missing and does not have an android:defaultValue")
      }
      return BonusCardDetailsFragmentArgs(__bonusCard)
    }
  }
}
