/*
 * Shows a full-height bottom sheet whose Compose content is driven by a view model built from the
 * navigation arguments through an assisted factory. When the view model emits a shop-selection
 * effect, the fragment posts the chosen filter as a fragment result and closes itself. onStart
 * stretches the sheet container to the screen height, expands it and stops it from being hidden.
 */
package com.pelsavia.app.view.filters_sort

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelsavia.app.domain.interactor.UserInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterShopsFragment : Hilt_FilterShopsFragment() {

    @Inject
    lateinit var filterShopsViewModelFactory: FilterShopsViewModel.AssistedFactory

    @Inject
    lateinit var userInteractor: UserInteractor

    /**
     * Created lazily on first access, and the factory reads args at that point, so the navigation
     * arguments must be available before viewModel is first used.
     */
    internal val viewModel: FilterShopsViewModel by viewModels {
        FilterShopsViewModel.provideFactory(
            filterShopsViewModelFactory,
            args
        )
    }

    private val args: FilterShopsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        this.setContent {
            // The callback passed to the screen closes the dialog without posting any fragment
            // result.
            FilterShopsScreen(viewModel) { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's scope, so collection ends when the view is destroyed, while
            // repeatOnLifecycle follows the fragment's own lifecycle at CREATED.
            this@FilterShopsFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { sideEffect ->
                    when (sideEffect) {
                        is FilterShopsViewModel.SideEffect.ShopsSelected -> {
                            // Listeners registered for "RK_VALUES" receive the filter under
                            // "KEY_VALUES" and a true "FILTERS_APPLIED" flag.
                            setFragmentResult(
                                "RK_VALUES",
                                bundleOf(
                                    "KEY_VALUES" to sideEffect.filter,
                                    "FILTERS_APPLIED" to true
                                )
                            )

                            // Allowing state loss lets the dismissal go ahead even after state has
                            // been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    // This method is necessary to override the default styling of the fragment
    override fun onStart() {
        // The lookup below needs the dialog to exist, and the !! throws if the dialog or its
        // design_bottom_sheet container is missing.
        super.onStart()
        // This is the container view class of the Bottom Sheet Dialog
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.pelsavia.app.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Get screen height
        val height = Resources.getSystem().displayMetrics.heightPixels
        // A peek height equal to the full display height means that even a collapsed sheet would
        // cover the screen.
        behavior.peekHeight = height // Set peek height
        // Initially set it to expand
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Prevent hiding the bottom sheet
        behavior.isHideable = false
    }
}
