/*
 * Supplies the NavDirections for the one action from this screen, which carries only the action id
 * and no arguments.
 */
package com.pelsavia.app.view.recommendation_technology_rules

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class RecommendationTechnologyRulesFragmentDirections private constructor() {
  companion object {
    fun actionContactsFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactsFragment_to_feedbackFragment)
  }
}
