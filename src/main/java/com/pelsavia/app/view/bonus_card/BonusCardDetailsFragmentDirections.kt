/*
 * Builds the navigation actions that leave the bonus card details screen. One goes to the unlink
 * card dialog with an optional ExitParamTitleDom, and the other goes to the bonus program screen
 * with no arguments. The private constructor leaves the companion factories as the only way to
 * obtain them.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.profile.ExitParamTitleDom
import java.io.Serializable

class BonusCardDetailsFragmentDirections private constructor() {
  private data class ActionBonusCardDetailsFragmentToUnlinkCardDialog(
    val param: ExitParamTitleDom? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_bonusCardDetailsFragment_to_unlinkCardDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle is rebuilt on every read. A null param is still stored under "param", so the
        // dialog sees the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitParamTitleDom::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionBonusCardDetailsFragmentToUnlinkCardDialog(param: ExitParamTitleDom? = null):
        NavDirections = ActionBonusCardDetailsFragmentToUnlinkCardDialog(param)

    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle for this action.
     */
    fun actionBonusCardDetailsFragmentToBonusProgramFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bonusCardDetailsFragment_to_bonusProgramFragment)
  }
}
