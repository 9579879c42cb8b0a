/*
 * Supplies the argument-free NavDirections for action_back; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.pelsavia.app.view.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class UserDataChangesFragmentDirections private constructor() {
  companion object {
    fun actionBack(): NavDirections = ActionOnlyNavDirections(R.id.action_back)
  }
}
