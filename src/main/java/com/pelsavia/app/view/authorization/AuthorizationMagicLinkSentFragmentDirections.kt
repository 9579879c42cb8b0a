/*
 * Builds the navigation action from this sheet to the email dialog. The action is a private data
 * class, so callers obtain it only through the companion factory.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelsavia.app.R

public class AuthorizationMagicLinkSentFragmentDirections private constructor() {
  private data class ActionAuthorizationMagicLinkSentFragmentToAuthorizationEmailDialogFragment(
    val clearEmailField: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_authorizationMagicLinkSentFragment_to_authorizationEmailDialogFragment

    /**
     * Builds a new Bundle on each access, storing the clearEmailField flag under the key
     * "clearEmailField". The flag is false when the caller omits it.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("clearEmailField", this.clearEmailField)
        return result
      }
  }

  public companion object {
    public fun actionAuthorizationMagicLinkSentFragmentToAuthorizationEmailDialogFragment(clearEmailField:
        Boolean = false): NavDirections =
        ActionAuthorizationMagicLinkSentFragmentToAuthorizationEmailDialogFragment(clearEmailField)
  }
}
