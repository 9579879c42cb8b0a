/*
 * Builds navigation requests that leave the user information screen, each pairing an action id
 * with a Bundle of arguments. Callers can only reach them through the companion factory methods,
 * because the outer constructor and every data class are private. Actions with arguments return a
 * private data class whose getter packs its fields into a Bundle. Actions without arguments return
 * ActionOnlyNavDirections, which carries just the id.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

/**
 * The private constructor blocks instances, so the class acts only as a namespace for its
 * companion.
 */
class UserInformationFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same email and flag are equal and share a hash code.
   */
  private data class ActionUserInformationFragmentToRestoreFragment(
    val email: String,
    val recoveringPassword: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_restoreFragment

    /**
     * A fresh Bundle is built on each read, so editing one returned Bundle never changes a later
     * one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are string literals, so renaming a property leaves its key unchanged.
        result.putString("email", this.email)
        result.putBoolean("recoveringPassword", this.recoveringPassword)
        return result
      }
  }

  private data class ActionUserInformationFragmentToEmailConfirmationFragment(
    val email: String,
    val fromUserInformation: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_emailConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("fromUserInformation", this.fromUserInformation)
        return result
      }
  }

  /**
   * With the default, the Bundle still holds the key, set to false.
   */
  private data class ActionUserInformationFragmentToUserDataChangesShortFragment(
    val isFromBonusCardHint: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_userDataChangesShortFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromBonusCardHint", this.isFromBonusCardHint)
        return result
      }
  }

  private data class ActionUserInformationFragmentToLinkBonusFragment(
    val actionType: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_linkBonusFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null actionType is stored as a null value under the key, so the key is present even
        // when no value is given.
        result.putString("actionType", this.actionType)
        return result
      }
  }

  private data class ActionUserInformationFragmentToNavAuthoFlowGraph(
    val fromWhereInProfile: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_nav_autho_flow_graph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same as above: the key is written even when fromWhereInProfile is null.
        result.putString("fromWhereInProfile", this.fromWhereInProfile)
        return result
      }
  }

  /**
   * Email defaults to an empty string, and that empty value is still written under the email key.
   */
  private data class ActionUserInformationFragmentToEmailConfirmationFragmentNew(
    val title: String,
    val description: String,
    val email: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInformationFragment_to_emailConfirmationFragmentNew

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionUserInformationFragmentToRestoreFragment(email: String, recoveringPassword: Boolean):
        NavDirections = ActionUserInformationFragmentToRestoreFragment(email, recoveringPassword)

    fun actionUserInformationFragmentToEmailConfirmationFragment(email: String,
        fromUserInformation: Boolean): NavDirections =
        ActionUserInformationFragmentToEmailConfirmationFragment(email, fromUserInformation)

    /**
     * ActionOnlyNavDirections sends this action with an empty arguments Bundle.
     */
    fun actionUserInformationFragmentToUserDataChangesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInformationFragment_to_userDataChangesFragment)

    fun actionUserInformationFragmentToUserDataChangesShortFragment(isFromBonusCardHint: Boolean =
        false): NavDirections =
        ActionUserInformationFragmentToUserDataChangesShortFragment(isFromBonusCardHint)

    fun actionUserInformationFragmentToUserEmailChangesShortFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInformationFragment_to_userEmailChangesShortFragment)

    fun actionUserInformationFragmentToLinkBonusFragment(actionType: String? = null): NavDirections
        = ActionUserInformationFragmentToLinkBonusFragment(actionType)

    fun actionUserInformationFragmentToNavAuthoFlowGraph(fromWhereInProfile: String? = null):
        NavDirections = ActionUserInformationFragmentToNavAuthoFlowGraph(fromWhereInProfile)

    /**
     * For example, calling this with a title and description only gives a Bundle with three keys,
     * where email is the empty string.
     */
    fun actionUserInformationFragmentToEmailConfirmationFragmentNew(
      title: String,
      description: String,
      email: String = "",
    ): NavDirections = ActionUserInformationFragmentToEmailConfirmationFragmentNew(title,
        description, email)
  }
}
