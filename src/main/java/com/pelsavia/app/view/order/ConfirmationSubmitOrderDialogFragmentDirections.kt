/*
 * Builds the navigation actions that leave the order confirmation dialog. One action uses the
 * back_order id and carries no arguments. The other carries an ActivateBonusCardParams value. The
 * private constructor leaves the companion functions as the only way to get these NavDirections.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import java.io.Serializable

class ConfirmationSubmitOrderDialogFragmentDirections private constructor() {
  companion object {
    fun backOrder(): NavDirections = ActionOnlyNavDirections(R.id.back_order)

    public fun actionConfirmationSubmitOrderDialogToCreatingBonusCardFragment(
      params: ActivateBonusCardParams,
    ): NavDirections = ActionConfirmationSubmitOrderDialogToCreatingBonusCardFragment(params)
  }

  /**
   * Each read of arguments builds a new Bundle from params under the key "params", so the Bundle
   * always reflects the stored params value.
   */
  private data class ActionConfirmationSubmitOrderDialogToCreatingBonusCardFragment(
    public val params: ActivateBonusCardParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_confirmationSubmitOrderDialog_to_creatingBonusCardFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a params type that implements both interfaces is stored
        // as Parcelable. A type implementing neither throws UnsupportedOperationException only
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ActivateBonusCardParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
