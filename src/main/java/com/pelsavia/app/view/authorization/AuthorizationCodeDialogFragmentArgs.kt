/*
 * Converts the authorization code dialog's navigation arguments to and from a Bundle and a
 * SavedStateHandle. The two writers store each property under a key equal to its name, and the two
 * readers look up the same keys, so a key renamed on one side only breaks reading. Both readers
 * reject a missing or null phone or type, and fill in false or null for any other key that is
 * absent. The type value is stored as Parcelable or Serializable, depending on which interface
 * TypeAutho implements when checked at run time.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.authorization.TypeAutho
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * phone and type have no defaults, so every caller must supply them; the other six defaults
 * (false, or null for fromWhereInProfile) match the fallbacks used by both readers.
 */
data class AuthorizationCodeDialogFragmentArgs(
  val phone: String,
  val type: TypeAutho,
  val checkNumber: Boolean = false,
  val fromCartPlaceOrder: Boolean = false,
  val fromActivateBonusCard: Boolean = false,
  val fromWhereInProfile: String? = null,
  val toEGC: Boolean = false,
  val newUser: Boolean = false
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; fromBundle reads it back under the same keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    // Parcelable is checked first, so it wins if TypeAutho implements both interfaces; with
    // neither, the call throws after phone is already written, and the partial Bundle is dropped.
    if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(TypeAutho::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("checkNumber", this.checkNumber)
    result.putBoolean("fromCartPlaceOrder", this.fromCartPlaceOrder)
    result.putBoolean("fromActivateBonusCard", this.fromActivateBonusCard)
    // A null fromWhereInProfile is still stored, so the key counts as present and reads back as
    // null.
    result.putString("fromWhereInProfile", this.fromWhereInProfile)
    result.putBoolean("toEGC", this.toEGC)
    result.putBoolean("newUser", this.newUser)
    return result
  }

  /**
   * Writes the same keys as toBundle, but into a SavedStateHandle, so fromSavedStateHandle can
   * read them back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phone", this.phone)
    if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(TypeAutho::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("checkNumber", this.checkNumber)
    result.set("fromCartPlaceOrder", this.fromCartPlaceOrder)
    result.set("fromActivateBonusCard", this.fromActivateBonusCard)
    result.set("fromWhereInProfile", this.fromWhereInProfile)
    result.set("toEGC", this.toEGC)
    result.set("newUser", this.newUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthorizationCodeDialogFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel the TypeAutho value
      // using the app's classes.
      bundle.classLoader = AuthorizationCodeDialogFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __type : TypeAutho?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java) ||
            Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          // get returns an untyped object, and the cast accepts only a TypeAutho or null, so
          // another value stored under "type" fails here.
          __type = bundle.get("type") as TypeAutho?
        } else {
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __checkNumber : Boolean
      // Only an absent key falls back to false; a present key is read with getBoolean, which gives
      // false for a stored null rather than throwing.
      if (bundle.containsKey("checkNumber")) {
        __checkNumber = bundle.getBoolean("checkNumber")
      } else {
        __checkNumber = false
      }
      val __fromCartPlaceOrder : Boolean
      if (bundle.containsKey("fromCartPlaceOrder")) {
        __fromCartPlaceOrder = bundle.getBoolean("fromCartPlaceOrder")
      } else {
        __fromCartPlaceOrder = false
      }
      val __fromActivateBonusCard : Boolean
      if (bundle.containsKey("fromActivateBonusCard")) {
        __fromActivateBonusCard = bundle.getBoolean("fromActivateBonusCard")
      } else {
        __fromActivateBonusCard = false
      }
      val __fromWhereInProfile : String?
      if (bundle.containsKey("fromWhereInProfile")) {
        __fromWhereInProfile = bundle.getString("fromWhereInProfile")
      } else {
        __fromWhereInProfile = null
      }
      val __toEGC : Boolean
      if (bundle.containsKey("toEGC")) {
        __toEGC = bundle.getBoolean("toEGC")
      } else {
        __toEGC = false
      }
      val __newUser : Boolean
      if (bundle.containsKey("newUser")) {
        __newUser = bundle.getBoolean("newUser")
      } else {
        __newUser = false
      }
      // Arguments are positional and must follow the constructor's declared order, where the four
      // Boolean flags could be swapped without any compile error.
      return AuthorizationCodeDialogFragmentArgs(__phone, __type, __checkNumber, __fromCartPlaceOrder, __fromActivateBonusCard, __fromWhereInProfile, __toEGC, __newUser)
    }

    /**
     * Reads the keys written by toSavedStateHandle, with the same rules for required keys as
     * fromBundle, but is stricter about Boolean values.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AuthorizationCodeDialogFragmentArgs {
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __type : TypeAutho?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(TypeAutho::class.java) ||
            Serializable::class.java.isAssignableFrom(TypeAutho::class.java)) {
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(TypeAutho::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __checkNumber : Boolean?
      if (savedStateHandle.contains("checkNumber")) {
        // Unlike fromBundle, a checkNumber key that is present but holds null throws here instead
        // of reading as false; for example, a handle with "checkNumber" set to null fails, while a
        // Bundle built the same way yields false.
        __checkNumber = savedStateHandle["checkNumber"]
        if (__checkNumber == null) {
          throw IllegalArgumentException("Argument \"checkNumber\" of type boolean does not support null values")
        }
      } else {
        __checkNumber = false
      }
      val __fromCartPlaceOrder : Boolean?
      if (savedStateHandle.contains("fromCartPlaceOrder")) {
        __fromCartPlaceOrder = savedStateHandle["fromCartPlaceOrder"]
        if (__fromCartPlaceOrder == null) {
          throw IllegalArgumentException("Argument \"fromCartPlaceOrder\" of type boolean does not support null values")
        }
      } else {
        __fromCartPlaceOrder = false
      }
      val __fromActivateBonusCard : Boolean?
      if (savedStateHandle.contains("fromActivateBonusCard")) {
        __fromActivateBonusCard = savedStateHandle["fromActivateBonusCard"]
        if (__fromActivateBonusCard == null) {
          throw IllegalArgumentException("Argument \"fromActivateBonusCard\" of type boolean does not support null values")
        }
      } else {
        __fromActivateBonusCard = false
      }
      val __fromWhereInProfile : String?
      if (savedStateHandle.contains("fromWhereInProfile")) {
        // fromWhereInProfile is the only optional key for which a stored null is accepted as is.
        __fromWhereInProfile = savedStateHandle["fromWhereInProfile"]
      } else {
        __fromWhereInProfile = null
      }
      val __toEGC : Boolean?
      if (savedStateHandle.contains("toEGC")) {
        __toEGC = savedStateHandle["toEGC"]
        if (__toEGC == null) {
          throw IllegalArgumentException("Argument \"toEGC\" of type boolean does not support null values")
        }
      } else {
        __toEGC = false
      }
      val __newUser : Boolean?
      if (savedStateHandle.contains("newUser")) {
        __newUser = savedStateHandle["newUser"]
        if (__newUser == null) {
          throw IllegalArgumentException("Argument \"newUser\" of type boolean does not support null values")
        }
      } else {
        __newUser = false
      }
      return AuthorizationCodeDialogFragmentArgs(__phone, __type, __checkNumber, __fromCartPlaceOrder, __fromActivateBonusCard, __fromWhereInProfile, __toEGC, __newUser)
    }
  }
}
