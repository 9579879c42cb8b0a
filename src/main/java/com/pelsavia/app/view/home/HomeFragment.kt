/*
 * Shows the home screen. HomeViewModel feeds a paged list into a Groupie adapter and also drives a
 * countdown banner, a pull-to-refresh spinner and a Compose bottom sheet. onCreate registers the
 * camera permission launcher and a listener for subscription results. onCreateView sets up the
 * Compose host, and onViewCreated wires the list and banner callbacks. onResume attaches the
 * LiveData observers before asking the view model to load. Reaching the end of the list and
 * pulling to refresh both call the view model, which reports a finished refresh through
 * refreshLiveData.
 */
package com.pelsavia.app.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentHomeBinding
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.viewmodel.home.HomeViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started; collectPermission hands it to the view model to use later.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>
    /**
     * Created once per fragment instance and kept when the view is recreated; collectItems pushes
     * each new list into it with update, which diffs against the current items.
     */
    private val fieldAdapter: GroupieAdapter by lazy { GroupieAdapter() }
    private val binding: FragmentHomeBinding by viewBinding(CreateMethod.INFLATE)

    @Inject
    lateinit var assistedFactory: HomeViewModel.AssistedFactory

    /**
     * Built lazily on first access, after Hilt has injected assistedFactory, so the factory is set
     * when provideFactory runs.
     */
    private val viewModel: HomeViewModel by viewModels {
        HomeViewModel.provideFactory(assistedFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                locationPermissionsResultReceived(it)
            }
        // Only a result whose success flag is true shows the thank-you popup; a missing flag
        // counts as false.
        setFragmentResultListener("rk_subscription") { _, result ->
            if (result.getBoolean("success", false)) {
                showAlert(
                    AlertParams(
                        title = getString(R.string.subscription),
                        subtitle = getString(R.string.thanks_for_subscribing),
                        type = AlertType.Popup
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the sheet
            // does not outlive the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val showBottomSheet by viewModel.showBottomSheetState
                // Reading the state inside setContent recomposes whenever showBottomSheetState
                // changes, so the sheet appears and disappears with it.
                if (showBottomSheet) AdBannerBottomSheet(viewModel)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        binding.countDownBanner.setOnCloseClickListener { viewModel.closeCountDownBanner() }
        binding.countDownBanner.setOnBannerClickListener {
            viewModel.clickCountDownBanner(it)
        }
        binding.countDownBanner.setLifecycleOwner(this)

        val backStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle
        // Another destination can set this key on the home back stack entry; any emitted value,
        // true or false, makes the view model re-check the home banner.
        val liveData = savedStateHandle?.getLiveData<Boolean>("promotion_banner_closed")

        liveData?.observe(viewLifecycleOwner) {
            viewModel.showHomeScreenBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        collectDefaultEvents(viewModel)
        collectItems()
        collectPermission()
        collectCountDownBannerLiveData()
        collectRefreshLiveData()
        // Observers are attached before loading, so the first results from loadHomePage reach the
        // list and the banner.
        viewModel.showHomeScreenBanner()
        viewModel.loadHomePage()
        viewModel.sendOpenHomeScreenAnalyticsEvent()
    }

    private fun setupRecyclerView() {
        binding.listingRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fieldAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on every scroll step. A positive dy means the list moved down, and
                // canScrollVertically(1) being false means the end is reached, so upward scrolls
                // and zero-distance callbacks never load more.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load more once the list has been scrolled to its end
                    if (dy > 0 && !canScrollVertically(1)) {
                        viewModel.loadHomePage()
                    }
                }
            })
        }
        // The spinner stays visible until refreshLiveData sends HideLoading.
        binding.srlListing.setOnRefreshListener {
            viewModel.refreshHomePage()
        }
    }

    /**
     * Passes the camera grant result together with Android's rationale flag, so the view model
     * receives both values for one answer.
     */
    private fun locationPermissionsResultReceived(granted: Boolean) {
        viewModel.cameraPermissionResultReceived(
            granted,
            shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
        )
    }

    private fun collectPermission() {
        launchInMain {
            // The view model calls this lambda when it wants camera permission; the answer comes
            // back through the launcher registered in onCreate.
            viewModel.cameraPermission = {
                requestPermissionsLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }
    }

    private fun collectItems() {
        viewModel.listingLiveData.observe(viewLifecycleOwner) { list ->
            fieldAdapter.update(list)
        }
    }

    private fun collectCountDownBannerLiveData() {
        viewModel.countDownBannerLiveData.observe(viewLifecycleOwner) {
            binding.countDownBanner.setBanner(it!!)
        }
    }

    private fun collectRefreshLiveData() {
        // Only HideLoading stops the pull-to-refresh spinner; every other event is ignored here.
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewEvent.Refresh.HideLoading -> binding.srlListing.isRefreshing = false
                else -> {}
            }
        }
    }
}
