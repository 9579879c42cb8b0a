/*
 * Builds the NavDirections for moving from the web view to order history. The private constructor
 * leaves the companion factory as the only entry point, and toEGC (false by default) is always
 * written into the arguments bundle.
 */
package com.pelsavia.app.view.web_view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class WebViewFragmentDirections private constructor() {
  private data class ActionWebViewFragmentToOrdersHistoryFragment(
    val toEGC: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_webViewFragment_to_ordersHistoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("toEGC", this.toEGC)
        return result
      }
  }

  companion object {
    fun actionWebViewFragmentToOrdersHistoryFragment(toEGC: Boolean = false): NavDirections =
        ActionWebViewFragmentToOrdersHistoryFragment(toEGC)
  }
}
