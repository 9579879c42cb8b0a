/*
 * Supplies the navigation action from the contacts screen to the feedback screen through a
 * companion factory.
 */
package com.pelsavia.app.view.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class ContactsFragmentDirections private constructor() {
  companion object {
    fun actionContactsFragmentToFeedbackFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_contactsFragment_to_feedbackFragment)
  }
}
