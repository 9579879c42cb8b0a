/*
 * Builds the navigation action from the size-selection screen to the map screen. The private
 * constructor leaves the companion factory as the way to get a NavDirections value. The factory
 * wraps an id and an AvailableCitesMapDom in a private data class. That class's actionId names the
 * navigation action. Each read of its arguments getter packs both values into a new Bundle under
 * the keys idSize and map.
 */
package com.pelsavia.app.view.size_product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import java.io.Serializable

class SizeSelectInProductDetailFragmentDirections private constructor() {
  private data class ActionSizeSelectInProductDetailFragmentToMapFragment(
    val idSize: Int,
    val map: AvailableCitesMapDom
  ) : NavDirections {
    override val actionId: Int = R.id.action_sizeSelectInProductDetailFragment_to_mapFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("idSize", this.idSize)
        // Parcelable takes precedence when the map type implements both interfaces. If it
        // implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          result.putParcelable("map", this.map as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AvailableCitesMapDom::class.java)) {
          result.putSerializable("map", this.map as Serializable)
        } else {
          throw UnsupportedOperationException(AvailableCitesMapDom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSizeSelectInProductDetailFragmentToMapFragment(idSize: Int, map: AvailableCitesMapDom):
        NavDirections = ActionSizeSelectInProductDetailFragmentToMapFragment(idSize, map)
  }
}
