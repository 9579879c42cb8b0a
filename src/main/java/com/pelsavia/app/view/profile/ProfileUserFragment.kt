package com.pelsavia.app.view.profile

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentProfileUserBinding
import com.pelsavia.app.domain.interactor.ProfileNavInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.navigation.NavItemProfile
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.viewmodel.profile.ProfileUserViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileUserFragment : Hilt_ProfileUserFragment(R.layout.fragment_profile_user) {

    companion object {
        private const val HUAWEI = "huawei"
    }

    @Inject
    lateinit var viewModelFactory: ProfileUserViewModel.AssistedFactory

    @Inject
    lateinit var profileNavInteractor: ProfileNavInteractor

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    /**
     * Bound lazily to the fragment's view; it is only used from setupView, while that view exists.
     */
    private val binding: FragmentProfileUserBinding by viewBinding(FragmentProfileUserBinding::bind)

    /**
     * Created once per fragment, so it outlives a destroyed view and is attached to the
     * RecyclerView again in setupView.
     */
    private val itemsAdapter = GroupieAdapter()

    /**
     * The factory lambda only runs on first access of viewModel, which keeps viewModelFactory from
     * being read before injection.
     */
    private val viewModel: ProfileUserViewModel by viewModels {
        ProfileUserViewModel.provideFactory(assistedFactory = viewModelFactory)
    }

    /**
     * Runs each time a new view is created, so the listeners and observers below are registered
     * again for that view. The viewModel is first touched here, after Hilt has injected
     * viewModelFactory, so the lazy factory lambda can use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectDefaultEvents(viewModel)
        viewModel.checkAuthUser()

        setListenerResult()
        setupView()
        collectProfileData()
        collectGoToMarketLiveData()
        collectNavSelectedItem()
    }

    /**
     * Runs on every resume, including returns from other screens, so the analytics event and the
     * update check repeat each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendOpenProfileScreenAnalyticsEvent()
        checkIfAppUpdateIsAvailable()
    }

    /**
     * The result keys are plain strings, so they must match the keys the sending screens use
     * exactly. Results for an unmatched key are not handled here.
     */
    private fun setListenerResult() {
        setFragmentResultListener("KEY_SUCCESS_LINK_CARD", ::onResultReceived)

        // Hands the view model a callback that calls updateBonuses(false). Whether and when that
        // callback runs is decided inside onResultReceived.
        setFragmentResultListener("exit") { key: String, bundle: Bundle ->
            viewModel.onResultReceived(key = key, bundle = bundle) {
                bridgeFragment.updateBonuses(false)
            }
        }

        setFragmentResultListener("UNLINK_BONUS_CARD") { key: String, bundle: Bundle ->
            viewModel.onResultReceived(key = key, bundle = bundle)
        }

        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { key: String, bundle: Bundle ->
            viewModel.onResultReceived(key = key, bundle = bundle)
        }

        // Neither key nor bundle is read. The auth state is rechecked before the popup is shown.
        setFragmentResultListener("AUTHO") { _: String, _: Bundle ->
            viewModel.checkAuthUser()
            showAlert(createAlertParamsAuth())
        }
        // Bonuses are updated with true first. The "created" string is forwarded only when
        // present; a missing value gives null and bonusCardCreated is skipped.
        setFragmentResultListener("bonus_card_created") { _: String, bundle: Bundle ->
            bridgeFragment.updateBonuses(true)
            bundle.getString("created")?.let { viewModel.bonusCardCreated(it) }
        }
        setFragmentResultListener("bonus_card_activated") { _: String, _: Bundle ->
            showAlert(createAlertParamsActivatingBonusCard())
        }
        setFragmentResultListener("email_changed") { _, _ ->
            viewModel.openUserInformation()
        }
    }

    /**
     * Both parameters are ignored. Any result under KEY_SUCCESS_LINK_CARD shows the same success
     * popup.
     */
    fun onResultReceived(key: String, bundle: Bundle) {
        showAlert(createAlertParamsSuccessLinkBonusCard())
    }

    private fun collectProfileData() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not stacked
        // when the view is recreated. Each emission replaces the whole list.
        viewModel.profileItems.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }
    }

    private fun collectGoToMarketLiveData() {
        // The emitted value is ignored. Any emission opens the store page.
        viewModel.goToMarketLiveData.observe(viewLifecycleOwner) {
            goToMarket()
        }
    }

    private fun setupView() {
        binding.profileRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }

    private fun createAlertParamsSuccessLinkBonusCard(): AlertParams {
        return AlertParams(
            title = getString(R.string.success_link_bonus_card),
            showCloseIcon = true,
            type = AlertType.Popup
        )
    }

    private fun createAlertParamsAuth(): AlertParams {
        return AlertParams(
            title = getString(R.string.auth_profile),
            showCloseIcon = true,
            type = AlertType.Popup
        )
    }

    /**
     * Unlike the other alerts, showCloseIcon is not passed here, so the AlertParams default applies.
     */
    private fun createAlertParamsActivatingBonusCard(): AlertParams {
        return AlertParams(
            title = getString(R.string.we_activated_your_bonus_card),
            type = AlertType.Popup
        )
    }

    /**
     * The update info is queried only when checkGooglePlayServices() returns true. A new manager
     * is created on every call.
     */
    private fun checkIfAppUpdateIsAvailable() {
        if (checkGooglePlayServices()) {
            val appUpdateManager = AppUpdateManagerFactory.create(this.requireContext())

            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                viewModel.appUpdateStatus(
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                )
            }
        } else {
            // Huawei devices are detected, but no update check is done for them
            Build.MANUFACTURER.contains(HUAWEI, true)
        }
    }

    private fun goToMarket() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.pelsavia.app")
            )
        )
    }

    /**
     * Maps the selected profile navigation item to a view model action. Both bonus card items open
     * the same screen. The order item passes its orderId, and the gift card history item passes
     * true. Any other item is ignored.
     */
    private fun collectNavSelectedItem() {
        launchInMain {
            profileNavInteractor.selectedNavItemFlow.observe(viewLifecycleOwner) { navItem ->
                when (navItem) {
                    is NavItemProfile.ProfileInformation -> {
                        viewModel.openUserInformation()
                    }
                    is NavItemProfile.ProfileBonusCard -> {
                        viewModel.openBonusCard()
                    }
                    is NavItemProfile.ProfileBonusCardActivate -> {
                        viewModel.openBonusCard()
                    }
                    is NavItemProfile.ProfileReservations -> {
                        viewModel.reservationsClicked()
                    }
                    is NavItemProfile.ProfileOrder -> {
                        viewModel.orderClicked(navItem.orderId)
                    }
                    is NavItemProfile.ProfileOrderHistoryElectronicGiftCard -> {
                        viewModel.orderHistoryClicked(true)
                    }
                    else -> Unit
                }
            }
        }
    }
}
