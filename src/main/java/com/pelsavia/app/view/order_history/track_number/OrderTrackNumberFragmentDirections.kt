/*
 * Builds the navigation action from the track number sheet to the web view screen, carrying a
 * WebViewParam and an isOrder flag that defaults to true. Callers get only the NavDirections
 * interface from the companion factory, while the private data class builds a fresh argument
 * Bundle each time arguments is read.
 */
package com.pelsavia.app.view.order_history.track_number

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.web_view.WebViewParam
import java.io.Serializable

class OrderTrackNumberFragmentDirections private constructor() {
  private data class ActionOrderTrackNumberFragmentToWebViewFragment(
    val param: WebViewParam,
    val isOrder: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderTrackNumberFragment_to_webViewFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable. If WebViewParam is neither, the exception is
      // thrown when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(WebViewParam::class.java)) {
        result.putParcelable("param", this.param as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebViewParam::class.java)) {
        result.putSerializable("param", this.param as Serializable)
      } else {
        throw UnsupportedOperationException(WebViewParam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isOrder", this.isOrder)
      return result
    }
  }

  companion object {
    fun actionOrderTrackNumberFragmentToWebViewFragment(param: WebViewParam, isOrder: Boolean =
        true): NavDirections = ActionOrderTrackNumberFragmentToWebViewFragment(param, isOrder)
  }
}
