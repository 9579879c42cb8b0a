/*
 * Carries one optional ExitParamTitleDom value under the "param" key. toBundle and
 * toSavedStateHandle write it out, and the companion's fromBundle and fromSavedStateHandle rebuild
 * an instance from either container. Both directions check the declared class at runtime and try
 * Parcelable before Serializable, so a given build always takes the same branch.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class UnLinkCardFragmentDialogArgs(
  val param: ExitParamTitleDom? = null
) : NavArgs {
  /**
   * A null param is still written as an explicit null entry under "param".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
      result.putParcelable("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
      result.putSerializable("param", this.param as Serializable?)
    }
    return result
  }

  /**
   * Uses the same key and branch order as toBundle, so fromSavedStateHandle reads back exactly
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
      result.set("param", this.param as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
      result.set("param", this.param as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnLinkCardFragmentDialogArgs {
      // The app class loader must be set before reading, otherwise unparcelling an app-defined
      // Parcelable can fail with ClassNotFoundException.
      bundle.setClassLoader(UnLinkCardFragmentDialogArgs::class.java.classLoader)
      val __param : ExitParamTitleDom?
      if (bundle.containsKey("param")) {
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)
            || Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          __param = bundle.get("param") as ExitParamTitleDom?
        } else {
          throw UnsupportedOperationException(ExitParamTitleDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __param = null
      }
      return UnLinkCardFragmentDialogArgs(__param)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnLinkCardFragmentDialogArgs {
      val __param : ExitParamTitleDom?
      if (savedStateHandle.contains("param")) {
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)
            || Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          __param = savedStateHandle.get<ExitParamTitleDom?>("param")
        } else {
          throw UnsupportedOperationException(ExitParamTitleDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __param = null
      }
      return UnLinkCardFragmentDialogArgs(__param)
    }
  }
}
