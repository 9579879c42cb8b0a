/*
 * Builds the navigation actions that leave the bonus-card link screen, each one pairing an action
 * id with an argument Bundle. Callers go through the companion factories. The private data classes
 * behind them only hold argument values and build a fresh Bundle each time arguments is read.
 * Actions without arguments use ActionOnlyNavDirections instead. The keys written here must match
 * the names the destination reads back, as LinkCardByPhoneDialogFragmentArgs.fromBundle does for
 * "card", "number" and "showProfile".
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.models.order.OrderDialogArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in from outside.
 */
class LinkByBonusCardFragmentDirections private constructor() {
  private data class ActionLinkBonusFragmentToCreatingBonusCardFragment(
    public val params: ActivateBonusCardParams? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_linkBonusFragment_to_creatingBonusCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The storage form is picked by checking the declared class at runtime: a Parcelable type
        // goes through putParcelable and a Serializable one through putSerializable. If it is
        // neither, no "params" key is written, so the receiver sees the argument as absent. A null
        // params is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
          result.putSerializable("params", this.params as Serializable?)
        }
        return result
      }
  }

  private data class ActionLinkBonusFragmentToInfoCard(
    public val param: AlertParams? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_linkBonusFragment_to_infoCard

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertParams::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        }
        return result
      }
  }

  private data class ActionLinkBonusFragmentToConfirmationSubmitOrderDialog(
    public val param: OrderDialogArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_linkBonusFragment_to_confirmationSubmitOrderDialog

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Here param is non-null, so a type that is neither Parcelable nor Serializable makes
        // reading arguments throw UnsupportedOperationException. The nullable actions above omit
        // the key in that case instead.
        if (Parcelable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
          result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDialogArgs::class.java)) {
          result.putSerializable("param", this.param as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDialogArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLinkBonusFragmentToLinkByNumberDialogFragment(
    public val card: String,
    public val number: String? = null,
    public val showProfile: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_linkBonusFragment_to_linkByNumberDialogFragment

    /**
     * LinkCardByPhoneDialogFragmentArgs.fromBundle reads these same three keys, so renaming a key
     * on only one side loses that value. A null number is written as a null string, which
     * fromBundle accepts because number is nullable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("number", this.number)
        result.putString("card", this.card)
        result.putBoolean("showProfile", this.showProfile)
        return result
      }
  }

  private data class ActionLinkBonusFragmentToNavAuthoFlowGraph(
    public val fromWhereInProfile: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_linkBonusFragment_to_nav_autho_flow_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null fromWhereInProfile is still put under its key, so the destination finds the key
        // present with a null value.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        return result
      }
  }

  public companion object {
    /**
     * Action-only directions carry an empty Bundle, so these destinations get no arguments from
     * this screen.
     */
    public fun actionBackToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_back_to_profile)

    public fun actionLinkBonusFragmentToBonusProgramFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_linkBonusFragment_to_bonusProgramFragment)

    public fun actionLinkBonusFragmentToCreatingBonusCardFragment(params: ActivateBonusCardParams? =
        null): NavDirections = ActionLinkBonusFragmentToCreatingBonusCardFragment(params)

    public fun actionLinkBonusFragmentToInfoCard(param: AlertParams? = null): NavDirections =
        ActionLinkBonusFragmentToInfoCard(param)

    public fun actionLinkBonusFragmentToConfirmationSubmitOrderDialog(param: OrderDialogArgs):
        NavDirections = ActionLinkBonusFragmentToConfirmationSubmitOrderDialog(param)

    /**
     * These defaults match the fallbacks LinkCardByPhoneDialogFragmentArgs uses when a key is
     * missing: number becomes null and showProfile becomes true.
     */
    public fun actionLinkBonusFragmentToLinkByNumberDialogFragment(
      card: String,
      number: String? = null,
      showProfile: Boolean = true,
    ): NavDirections = ActionLinkBonusFragmentToLinkByNumberDialogFragment(card, number, showProfile)

    public fun actionLinkBonusFragmentToNavAuthoFlowGraph(fromWhereInProfile: String? = null):
        NavDirections = ActionLinkBonusFragmentToNavAuthoFlowGraph(fromWhereInProfile)
  }
}
