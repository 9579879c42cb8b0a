/*
 * Builds NavDirections for leaving the email-change screen. The companion's factory functions
 * return either a private data class, which packs an email and a flag into a Bundle under fixed
 * keys, or an ActionOnlyNavDirections that carries only an action id. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class UserEmailChangesFragmentDirections private constructor() {
    private data class ActionUserEmailChangesFragmentToEmailConfirmationFragment(
        val email: String,
        val fromUserInformation: Boolean
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_userEmailChangesFragment_to_emailConfirmationFragment

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putBoolean("fromUserInformation", this.fromUserInformation)
                return result
            }
    }

    companion object {
        fun actionUserEmailChangesFragmentToEmailConfirmationFragment(
            email: String,
            fromUserInformation: Boolean
        ): NavDirections =
                ActionUserEmailChangesFragmentToEmailConfirmationFragment(
                        email,
                        fromUserInformation
                )

        /**
         * Passes no arguments; where it leads depends only on R.id.action_back.
         */
        fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)

        fun actionUserEmailChangesFragmentToAdvertisingTermsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userEmailChangesFragment_to_advertisingTermsFragment)
    }
}
