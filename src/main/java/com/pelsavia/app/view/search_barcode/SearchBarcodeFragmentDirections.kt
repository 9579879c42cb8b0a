/*
 * Builds the navigation action from the barcode search screen to product details, passing the item
 * id in the argument bundle under the key "itemId".
 */
package com.pelsavia.app.view.search_barcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class SearchBarcodeFragmentDirections private constructor() {
  private data class ActionSearchBarcodeFragmentToProductDetailsFragment(
    val itemId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchBarcodeFragment_to_productDetailsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  companion object {
    fun actionSearchBarcodeFragmentToProductDetailsFragment(itemId: String): NavDirections =
        ActionSearchBarcodeFragmentToProductDetailsFragment(itemId)
  }
}
