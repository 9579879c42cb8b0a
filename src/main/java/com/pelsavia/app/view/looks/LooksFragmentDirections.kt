/*
 * Builds the navigation action from the looks screen to the look-products screen, carrying an
 * array of products; callers get it only through the companion factory, and each read of arguments
 * builds a new Bundle.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.products.ProductLightDom

class LooksFragmentDirections private constructor() {
  private data class ActionLooksFragmentToLookProductsFragment(
    val products: Array<ProductLightDom>
  ) : NavDirections {
    override val actionId: Int = R.id.action_looksFragment_to_lookProductsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array goes in as a parcelable array, so the receiving side must read it back with
        // this exact "products" key.
        result.putParcelableArray("products", this.products)
        return result
      }
  }

  companion object {
    public fun actionLooksFragmentToLookProductsFragment(products: Array<ProductLightDom>):
        NavDirections = ActionLooksFragmentToLookProductsFragment(products)
  }
}
