/*
 * Supplies the navigation actions that lead out of the authorization code dialog. Three of them
 * carry no arguments and are plain ActionOnlyNavDirections holding only an action id. The sale
 * terms action passes its optional infoPage string through a private NavDirections class.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class AuthorizationCodeDialogFragmentDirections private constructor() {
  private data class ActionAuthorizationCodeDialogFragmentToSaleTermsFragment(
    val infoPage: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_authorizationCodeDialogFragment_to_saleTermsFragment

    /**
     * The Bundle is rebuilt on every read, and a null infoPage is still stored under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("infoPage", this.infoPage)
        return result
      }
  }

  companion object {
    fun actionAuthorizationCodeDialogFragmentToByNumberAuthorization(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationCodeDialogFragment_to_byNumber_authorization)

    fun actionAuthorizationCodeDialogFragmentToByBonusCardAuthorization(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationCodeDialogFragment_to_byBonusCard_authorization)

    fun actionAuthorizationCodeDialogFragmentToSaleTermsFragment(infoPage: String?): NavDirections
        = ActionAuthorizationCodeDialogFragmentToSaleTermsFragment(infoPage)

    fun actionAuthorizationCodeDialogFragmentToAdvertisingTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authorizationCodeDialogFragment_to_advertisingTermsFragment)
  }
}
