/*
 * Supplies argument-free navigation actions from this profile screen, one to the email-change
 * screen and one to action_back; the private constructor leaves only the companion functions
 * usable.
 */
package com.pelsavia.app.view.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class UserDataChangesShortFragmentDirections private constructor() {
    companion object {
        fun actionUserDataChangesShortFragmentToUserEmailChangesShortFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userDataChangesShortFragment_to_userEmailChangesShortFragment)

        fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)
    }
}
