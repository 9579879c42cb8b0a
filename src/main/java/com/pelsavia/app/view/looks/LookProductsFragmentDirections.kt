/*
 * Defines the single navigation action out of this screen, which opens the product graph with the
 * chosen item's id.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class LookProductsFragmentDirections private constructor() {
  private data class ActionLookProductFragmentToNavProductGraph(
    val itemId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_lookProductFragment_to_nav_product_graph

    override val arguments: Bundle
      get() {
        // Each read builds a new Bundle that stores itemId under the "itemId" key.
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
      }
  }

  companion object {
    fun actionLookProductFragmentToNavProductGraph(itemId: String): NavDirections =
        ActionLookProductFragmentToNavProductGraph(itemId)
  }
}
