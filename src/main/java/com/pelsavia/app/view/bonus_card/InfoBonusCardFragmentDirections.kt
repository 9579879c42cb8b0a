/*
 * Builds the NavDirections objects that pair a navigation action id with an argument Bundle for
 * each route out of the bonus card screen. The class cannot be instantiated, so callers go through
 * the companion factories, which wrap their arguments in private direction classes. A navigation
 * controller then reads actionId and arguments from the returned object. The bonus program route
 * carries no arguments, so it uses ActionOnlyNavDirections. Each read of arguments builds a fresh
 * Bundle from the stored fields.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import java.io.Serializable

class InfoBonusCardFragmentDirections private constructor() {
    private data class ActionBonusCardToCreatingBonusCardFragment(
        val params: ActivateBonusCardParams? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_bonusCard_to_creatingBonusCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch is chosen by whether ActivateBonusCardParams implements Parcelable or
                // Serializable. If it implements neither, the Bundle stays empty and params is not
                // passed at all. A null params is still written under "params" in either branch.
                if (Parcelable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ActivateBonusCardParams::class.java)) {
                    result.putSerializable("params",
                            this.params as Serializable?)
                }
                return result
            }
    }

    private data class ActionBonusCardToLinkBonusFragment(
        val actionType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_bonusCard_to_linkBonusFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is written even when actionType is null, so the receiving screen sees
                // "actionType" present with a null value.
                result.putString("actionType", this.actionType)
                return result
            }
    }

    private data class ActionBonusCardToNavAuthoFlowGraph(
        val fromWhereInProfile: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_bonusCard_to_nav_autho_flow_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fromWhereInProfile", this.fromWhereInProfile)
                return result
            }
    }

    companion object {
        /**
         * params defaults to null, so calling this with no argument still writes "params" as null,
         * as long as the type is Parcelable or Serializable.
         */
        fun actionBonusCardToCreatingBonusCardFragment(params: ActivateBonusCardParams? = null):
                NavDirections = ActionBonusCardToCreatingBonusCardFragment(params)

        fun actionBonusCardToLinkBonusFragment(actionType: String? = null): NavDirections =
                ActionBonusCardToLinkBonusFragment(actionType)

        fun actionBonusCardToBonusProgramFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bonusCard_to_bonusProgramFragment)

        fun actionBonusCardToNavAuthoFlowGraph(fromWhereInProfile: String? = null): NavDirections =
                ActionBonusCardToNavAuthoFlowGraph(fromWhereInProfile)
    }
}
