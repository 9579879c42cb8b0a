/*
 * Builds the navigation action from the size-selection screen to the map screen, packing a size id
 * and an AvailableCitesMapDom into a Bundle under "idSize" and "map". The class cannot be
 * instantiated, so callers use the companion factory, which returns the private NavDirections
 * implementation.
 */
package com.pelsavia.app.view.size_product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import java.io.Serializable

class SizeSelectProductFragmentDirections private constructor() {
  private data class ActionSizeSelectProductFragmentToMapFragment(
    val idSize: Int,
    val map: AvailableCitesMapDom
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_sizeSelectProductFragment_to_mapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("idSize", this.idSize)
      // map is stored as Parcelable if possible, otherwise as Serializable, otherwise the getter
      // throws. Because arguments is a getter, each read builds a new Bundle.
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
    /**
     * This is the only way to obtain the action, and callers see only the NavDirections interface.
     */
    fun actionSizeSelectProductFragmentToMapFragment(idSize: Int, map: AvailableCitesMapDom):
        NavDirections = ActionSizeSelectProductFragmentToMapFragment(idSize, map)
  }
}
