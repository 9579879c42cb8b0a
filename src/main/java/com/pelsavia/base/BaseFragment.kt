/*
 * Supplies a base fragment that turns a BaseViewModel's event streams into UI actions: alerts,
 * loading, keyboard, navigation, deep links, intents and result maps. A subclass calls
 * collectDefaultEvents once its view exists, and each stream is then collected or observed and
 * sent to a matching process or show method. Alert popups are kept in fields so a new alert
 * replaces the shown one and onDestroyView closes it. Status bar colour is set here and recorded
 * in the shared BaseActivity.isSetStatusBarColor flag.
 */
package com.pelsavia.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.events.KeyboardEvent
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.base.databinding.LoadingContainerBinding
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.popup.AlertPopup
import com.pelsavia.base.popup.AlertPopupTop
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

abstract class BaseFragment(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {
    /**
     * Holds the bottom alert that is showing, so showAlert and showTopAlert can dismiss it before
     * showing another.
     */
    private var currentAlert: AlertPopup? = null
    private var currentTopAlert: AlertPopupTop? = null

    private val loadingBinding by viewBinding(LoadingContainerBinding::bind, R.id.loading_container)


    /**
     * The alert is dismissed before super tears down the view it is anchored to.
     */
    override fun onDestroyView() {
        dismissCurrentAlert()
        super.onDestroyView()
    }

    /**
     * Each new view resets the status bar to white, so a subclass that wants transparentStatusBar
     * must call it after super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        whiteStatusBar()
    }


    override fun onResume() {
        super.onResume()
        Timber.tag("onResume").d("${this}")
    }

    private fun whiteStatusBar() {
        setStatusBarColor(R.color.white)
        // Records in shared BaseActivity state that a solid status bar colour is now in effect.
        BaseActivity.isSetStatusBarColor = true
    }

    fun transparentStatusBar() {
        // Clears the shared flag, then lays content out under a transparent status bar with dark
        // status icons.
        BaseActivity.isSetStatusBarColor = false
        activity?.window
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarColor(colorId: Int) {
        // colorId is a colour resource id resolved against the activity theme; resources needs the
        // fragment to be attached.
        activity?.window?.statusBarColor = resources.getColor(colorId, activity?.theme)
    }

    /**
     * Must run once the view exists, because the LiveData observers bind to viewLifecycleOwner;
     * with withLoading false the loading container is never changed by this class.
     */
    protected fun collectDefaultEvents(viewModel: BaseViewModel, withLoading: Boolean = true) {
        collectAlerts(viewModel.alertsFlow)
        collectTopAlerts(viewModel.alertsTopFlow)
        collectResultListener(viewModel.setResultListenerFlow)
        observeDeepLinks(viewModel.openDeepLinkLiveData)
        observeNavigationEvent(viewModel.navigationEventLiveData)
        collectPopBackStack(viewModel.popBackStackFlow)
        collectIntent(viewModel.intentFlow)
        collectKeyboardEvent(viewModel.keyboardFlow)
        if (withLoading) {
            collectLoading(viewModel.loadingFlow)
        }
    }

    private fun collectPopBackStack(popBackStackFlow: Flow<Boolean>) {
        launchInMain {
            popBackStackFlow.collect {
                // A false emission does nothing; only true pops the back stack.
                if (it) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun collectResultListener(resultListenerFlow: Flow<Map<String, Any>>) {
        launchInMain {
            resultListenerFlow.collect {
                // Each emitted map goes to the getResultListener hook, which does nothing unless
                // overridden.
                getResultListener(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause.
        hideKeyboard()
    }

    private fun dismissCurrentAlert() {
        currentAlert?.dismiss()
        currentAlert = null
    }

    private fun collectLoading(flow: Flow<ViewEvent.Loading>) {
        launchInMain {
            flow.collect {
                processLoadingEvent(it)
            }
        }
    }

    private fun collectAlerts(flow: Flow<AlertParams>) {
        launchInMain {
            flow.collect {
                // The keyboard is hidden before each alert is shown.
                hideKeyboard()
                showAlert(it)
            }
        }
    }

    private fun collectTopAlerts(flow: Flow<AlertParams>) {
        launchInMain {
            flow.collect {
                showTopAlert(it)
            }
        }
    }

    private fun collectIntent(flow: Flow<Intent>) {
        launchInMain {
            flow.collect {
                startActivity(it)
            }
        }
    }

    private fun collectKeyboardEvent(flow: Flow<KeyboardEvent>) {
        launchInMain {
            flow.collect {
                processKeyboardEvent(it)
            }
        }
    }

    private fun collectNavigationEvents(flow: Flow<NavigationEvent>) {
        launchInMain {
            flow.collect {
                processNavigationEvent(it)
            }
        }
    }

    private fun observeDeepLinks(liveData: LiveData<Pair<String, android.os.Bundle?>>) {
        liveData.observe(viewLifecycleOwner) {
            // Hands the URL and optional bundle to processDeeplink, which ignores an empty URL.
            val url = it.first ?: return@observe
            processDeeplink(Pair(url, it.second))
        }
    }

    private fun observeNavigationEvent(liveData: LiveData<NavigationEvent>) {
        liveData.observe(viewLifecycleOwner) {
            processNavigationEvent(it)
        }
    }

    protected open fun processLoadingEvent(loading: ViewEvent.Loading) {
        Timber.d("Process loading event $loading")
        // InitialEvent leaves the loading view as it is, so the first state shown does not hide or
        // show it.
        if (loading is ViewEvent.Loading.InitialEvent) return
        // The view is looked up by id on each event; a layout without loading_container gets null
        // and nothing changes. For example, ShowLoading makes it VISIBLE, and any other
        // non-initial event makes it GONE.
        val loadingView = view?.findViewById<View>(R.id.loading_container)
        when(loading) {
            is ViewEvent.Loading.ShowLoading -> { loadingView?.visibility = View.VISIBLE }
            is ViewEvent.Loading.HideLoading -> { loadingView?.visibility = View.GONE }
            else -> loadingView?.visibility = View.GONE
        }
    }

    private fun processKeyboardEvent(event: KeyboardEvent) {
        // Events that arrive while there is no view are dropped, which keeps requireView from
        // throwing.
        if (this.view != null) {
            if (event == KeyboardEvent.ShowKeyboard) {
                KeyboardUtils.showKeyboard(requireView())
            } else if (event == KeyboardEvent.HideKeyboard) {
                KeyboardUtils.hideKeyboard(requireView())
            }
        }
    }

    fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    fun showAlert(params: AlertParams) {
        try {
            // With no view there is nowhere to anchor the popup, so the alert is dropped; any
            // exception while building or showing it is only logged.
            val viewToShowIn = view ?: return
            dismissCurrentAlert()
            currentAlert = AlertPopup(requireContext(), params)
            currentAlert?.showAtBottom(viewToShowIn)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showTopAlert(params: AlertParams) {
        try {
            val viewToShowIn = view ?: return
            // The current bottom alert is dismissed before the top-style popup is shown.
            dismissCurrentAlert()
            currentTopAlert = AlertPopupTop(requireContext(), params)
            currentTopAlert?.showAtBottom(viewToShowIn)
        } catch (e: Exception) { Timber.e(e) }
    }

    private fun processNavigationEvent(it: NavigationEvent) {
        when (it) {

            is NavigationEvent.Navigate -> {
                try {
                    // A subclass can consume a direction by returning true from
                    // interceptNavDirections, and then no navigation happens.
                    val direction = it.direction as NavDirections
                    if (!interceptNavDirections(direction)) {
                        val extras = it.extras
                        // Extras are passed only when they are Navigator.Extras; otherwise the
                        // plain navigate call is used.
                        if (extras != null && extras is Navigator.Extras) {
                            findNavController().navigate(direction, extras)
                        } else {
                            findNavController().navigate(direction)
                        }
                    }
                } catch (error: Exception) {
                }
            }
            is NavigationEvent.NeedPopEvent -> {
                // A pop request goes through the activity's back handling rather than the
                // NavController.
                onBackPressed()
            }
        }
    }

    private fun processDeeplink(data: Pair<String, android.os.Bundle?>) {
        // An empty URL is ignored; any other string is parsed as-is into an ACTION_VIEW intent.
        if (data.first.isEmpty()) return
        val uri = Uri.parse(data.first)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Bundle entries are copied onto the intent as extras.
        data.second?.let { intent.putExtras(it) }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app able to handle the URI, the stack trace is printed and nothing is shown.
            e.printStackTrace()
        }
    }

    /**
     * True only when Google Play services report SUCCESS; every other status gives false.
     */
    fun checkGooglePlayServices(): Boolean = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS)

    open fun getResultListener(map: Map<String, Any>) { }

    /**
     * Hook that returns true to handle a direction itself; the default lets every direction
     * navigate.
     */
    protected open fun interceptNavDirections(directions: NavDirections): Boolean = false

    /**
     * Public nullable copy of the constructor's layout resource id.
     */
    var layoutId: Int? = layoutId

}
