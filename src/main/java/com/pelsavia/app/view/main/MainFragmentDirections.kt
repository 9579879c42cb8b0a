/*
 * Builds the navigation directions used to leave the main screen. The promo web-view action
 * carries two arguments, `fromAuth` and `url`, and packs them into a Bundle. The auth-flow action
 * carries no arguments. The remaining factories pass straight through to
 * `NavGlobalGraphDirections`, so global actions can be reached from here as well.
 */
package com.pelsavia.app.view.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.models.cities.CityDom

class MainFragmentDirections private constructor() {
  /**
   * As a data class, two instances built with the same `fromAuth` and `url` compare equal. Both
   * arguments default to false and null.
   */
  private data class ActionMainFragmentToPromoWebViewFragment(
    public  val  fromAuth: Boolean = false,
    public  val  url: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainFragment_to_promoWebViewFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The keys are the argument names, and a null `url`
        // is stored as a null string entry.
        val result = Bundle()
        result.putBoolean("fromAuth", this.fromAuth)
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionMainFragmentToPromoWebViewFragment(fromAuth: Boolean = false, url: String? =
        null): NavDirections = ActionMainFragmentToPromoWebViewFragment(fromAuth, url)

    public fun actionMainFragmentToNavAuthoFlowGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_autho_flow_graph)

    /**
     * These delegate to the global graph, so they return the same action ids as calling
     * `NavGlobalGraphDirections` directly.
     */
    public fun actionError503Fragment(): NavDirections =
        NavGlobalGraphDirections.actionError503Fragment()

    public fun actionEmptyCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionEmptyCitesFragment()

    public fun actionSplashFragmentSelf(): NavDirections =
        NavGlobalGraphDirections.actionSplashFragmentSelf()

    public fun actionGlobalConfirmSelectCityFragment(city: CityDom): NavDirections =
        NavGlobalGraphDirections.actionGlobalConfirmSelectCityFragment(city)

    public fun actionGlobalSearchCitesFragment(): NavDirections =
        NavGlobalGraphDirections.actionGlobalSearchCitesFragment()
  }
}
