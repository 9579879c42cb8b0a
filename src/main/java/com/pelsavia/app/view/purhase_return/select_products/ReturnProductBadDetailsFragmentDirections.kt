/*
 * Supplies the navigation actions that leave the bad-details screen. Each factory wraps a resource
 * action id in ActionOnlyNavDirections, so neither action passes arguments to its destination. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.pelsavia.app.view.purhase_return.select_products

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pelsavia.app.R

class ReturnProductBadDetailsFragmentDirections private constructor() {
  companion object {
    fun actionReturnProductBadDetailsFragmentToReturnUserDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_returnProductBadDetailsFragment_to_returnUserDataFragment)

    fun actionReturnProductBadDetailsFragmentToTakePhotoMethodBottomSheetDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_returnProductBadDetailsFragment_to_takePhotoMethodBottomSheetDialogFragment)
  }
}
