/*
 * Connects a BaseViewModel's event streams to bottom sheet UI actions: alerts, navigation, result
 * maps, intents, keyboard commands, back-stack pops and a loading overlay. Subclasses call
 * collectDefaultEvents once their view exists, because navigation is observed with
 * viewLifecycleOwner and the loading overlay is bound from the view hierarchy. onCreate applies
 * the sheet theme, and onCreateDialog registers setupFullHeight to run when the dialog shows, so
 * the sheet opens expanded with a height chosen by onFullHeight. The currentAlert field holds the
 * one popup on screen, and each new alert replaces it.
 */
package com.pelsavia.base

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.getRootView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.events.KeyboardEvent
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.base.databinding.LoadingContainerBinding
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.pelsavia.base.popup.AlertPopup
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is read only in the dialog's show listener, so a change made after the sheet has been
     * shown does not resize it.
     */
    protected var onFullHeight = false
    private var currentAlert: AlertPopup? = null
    /**
     * The binding is created on first access of loadingBinding, from the view with id
     * loading_container, so any layout that uses the loading overlay must contain that id.
     */
    private val loadingBindingDelegate = if (this is DialogFragment) {
        viewBinding<BaseBottomSheetDialogFragment, LoadingContainerBinding>(
            { fragment -> LoadingContainerBinding.bind(fragment.getRootView(R.id.loading_container)) },
            emptyVbCallback()
        )
    } else {
        viewBinding<BaseBottomSheetDialogFragment, LoadingContainerBinding>(
            { fragment ->
                LoadingContainerBinding.bind(
                    ViewCompat.requireViewById<View>(fragment.requireView(), R.id.loading_container)
                )
            },
            emptyVbCallback()
        )
    }
    protected val loadingBinding: LoadingContainerBinding by loadingBindingDelegate

    //region Default Events

    protected fun collectDefaultEvents(viewModel: BaseViewModel, withLoading: Boolean = true) {
        // Each call starts new collectors, so calling this twice duplicates every event. It must
        // run after the view is created, because viewLifecycleOwner is unavailable before then.
        collectAlerts(viewModel.alertsFlow)
        observeNavigationEvent(viewModel.navigationEventLiveData)
        collectResultListener(viewModel.setResultListenerFlow)
        collectIntent(viewModel.intentFlow)
        collectKeyboardEvent(viewModel.keyboardFlow)
        collectPopBackStack(viewModel.popBackStackFlow)
        // Pass false for layouts without loading_container; otherwise the first loading event
        // would try to bind a missing view.
        if (withLoading) {
            collectLoading(viewModel.loadingFlow)
        }
    }

    private fun collectPopBackStack(backStackFlow: Flow<Boolean>) = launchInMain {
        backStackFlow.collect {
            // A false value is ignored, and only true pops the back stack.
            if (it) findNavController().popBackStack()
        }
    }

    private fun collectResultListener(resultFlow: Flow<Map<String, Any>>) = launchInMain {
        resultFlow.collect {
            // This forwards to an overridable hook whose default does nothing.
            getResultListener(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built in onCreateDialog, which is why it is
        // applied here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    open fun getResultListener(map: Map<String, Any>) {}

    /**
     * Close keyboard when user click outside of the focused edit text
     */
    fun setCloseKeyboardOnOutsideOfEditTextClickListener(view: View) {
        view.setOnTouchListener { v, event ->
            v.performClick()
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    (dialog?.currentFocus as? AppCompatEditText)?.let { editText ->
                        val outRect = IntArray(2)
                        editText.getLocationOnScreen(outRect)
                        // This maps the raw screen touch into the edit text's parent coordinates.
                        // For example, a field with left=20 placed on screen at x=120, touched at
                        // rawX=150, gives x=150+20-120=50, which is compared against the field's
                        // left and right.
                        val x: Float = event.rawX + editText.left - outRect[0]
                        val y: Float = event.rawY + editText.top - outRect[1]
                        if (x < editText.left || x >= editText.right || y < editText.top || y > editText.bottom) {
                            // A release outside the focused field's bounds hides the keyboard, and
                            // a release inside leaves it open.
                            hideKeyboard()
                        }
                    }
                }
            }
            // The event is also forwarded to the activity, and the listener reports the activity's
            // result, or false when the fragment is detached.
            activity?.dispatchTouchEvent(event) == true
        }
    }

    //endregion

    //region Alert

    private fun dismissCurrentAlert() {
        currentAlert?.dismiss()
        currentAlert = null
    }

    override fun onPause() {
        super.onPause()
        // Pausing always hides the keyboard, so it does not stay open over the next screen.
        hideKeyboard()
    }

    private fun collectLoading(loadingFlow: Flow<ViewEvent.Loading>) = launchInMain {
        loadingFlow.collect {
            processLoadingEvent(it)
        }
    }

    private fun collectAlerts(alertsFlow: Flow<AlertParams>) = launchInMain {
        alertsFlow.collect {
            showAlert(it)
        }
    }

    private fun collectIntent(intentFlow: Flow<Intent>) = launchInMain {
        intentFlow.collect {
            startActivity(it)
        }
    }

    private fun collectKeyboardEvent(keyboardFlow: Flow<KeyboardEvent>) = launchInMain {
        keyboardFlow.collect {
            processKeyboardEvent(it)
        }
    }

    //endregion

    //region Alerts events

    fun showAlert(params: AlertParams) {
        try {
            // Without a view the alert is dropped silently, and any failure while showing it is
            // logged instead of crashing.
            val view = view ?: return
            // The previous popup is dismissed first, so at most one alert is visible at a time.
            dismissCurrentAlert()
            val alert = AlertPopup(requireContext(), params)
            currentAlert = alert
            alert.showAtBottom(view)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    //endregion

    //region Keyboard

    private fun processKeyboardEvent(event: KeyboardEvent) {
        // Keyboard events that arrive while there is no view are discarded.
        if (view == null) return
        if (event == KeyboardEvent.ShowKeyboard) {
            KeyboardUtils.showKeyboard(requireView())
        } else if (event == KeyboardEvent.HideKeyboard) {
            KeyboardUtils.hideKeyboard(requireView())
        }
    }

    //endregion

    //region Navigation

    private fun collectNavigationEvents(navigationEventFlow: Flow<NavigationEvent>) = launchInMain {
        navigationEventFlow.collect {
            processNavigationEvent(it)
        }
    }

    private fun observeNavigationEvent(navigationEventLiveData: LiveData<NavigationEvent>) =
        navigationEventLiveData.observe(viewLifecycleOwner) {
            processNavigationEvent(it)
        }

    private fun processNavigationEvent(navigationEvent: NavigationEvent) {
        if (navigationEvent is NavigationEvent.Navigate) {
            // A direction that is not a NavDirections throws ClassCastException here.
            val directions = navigationEvent.direction as NavDirections
            // A subclass can return true from interceptNavDirections to handle or skip this
            // navigation.
            if (!interceptNavDirections(directions)) {
                val extras = navigationEvent.extras
                // Extras are passed only when they are Navigator.Extras; any other value is
                // ignored and plain navigation is used.
                if (extras is Navigator.Extras) {
                    findNavController().navigate(
                        directions = directions,
                        navigatorExtras = extras
                    )
                } else {
                    findNavController().navigate(directions)
                }
            }
        } else if (navigationEvent is NavigationEvent.NeedPopEvent) {
            // A pop request goes through the activity's back handling rather than directly through
            // the nav controller.
            onBackPressed()
        }
    }

    protected open fun interceptNavDirections(directions: NavDirections): Boolean {
        //override and return true to skip the navigation
        return false
    }

    protected fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    //endregion

    //region Loading

    protected open fun processLoadingEvent(loading: ViewEvent.Loading) {
        Timber.d("Process loading event $loading")
        // InitialEvent leaves the overlay as it was, without binding it.
        if (loading is ViewEvent.Loading.InitialEvent) return

        // The first access here binds the loading container view.
        val root = loadingBinding.root
        when (loading) {
            is ViewEvent.Loading.ShowLoading -> {
                root.visible()
            }
            is ViewEvent.Loading.HideLoading -> root.gone()
            else -> root.gone()
        }
    }

    //endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the parent class creates a BottomSheetDialog, so setupFullHeight can
        // find the Material sheet container.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            setupFullHeight(dialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: Dialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! throws if the dialog has no design_bottom_sheet view. MATCH_PARENT fills the
        // screen, while WRAP_CONTENT sizes the sheet to its content.
        bottomSheet!!.layoutParams.height = if (onFullHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height is set to the full system display height and the state is forced to
        // expanded, so the sheet opens fully rather than partly collapsed.
        val windowHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        behavior.peekHeight = windowHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
