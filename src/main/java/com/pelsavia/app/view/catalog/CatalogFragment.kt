/*
 * Shows the root catalog as a list fed by RootCatalogViewModel, along with a countdown banner and
 * a camera permission request. onCreate passes the launch arguments to the view model and
 * registers the permission launcher. onViewCreated sets up the list and banner, then starts
 * collectors that replace the shown state on each emission. The view model asks for the camera
 * through a callback the fragment assigns, and gets the answer back with the rationale flag.
 * onResume sends an analytics event and rechecks the selected segment each time the screen
 * returns.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCatalogBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.catalog.decorations.HorizontalLineItemDecoration
import com.pelsavia.app.viewmodel.catalog.RootCatalogViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.pelsavia.base.view.Item
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogFragment : Hilt_CatalogFragment(R.layout.fragment_catalog) {

    private val viewModel: RootCatalogViewModel by viewModels()
    private val catalogAdapter: GroupieAdapter by lazy { GroupieAdapter() }
    private val binding by viewBinding(FragmentCatalogBinding::bind)

    /**
     * Lazy and false when there are no arguments; read only when a url argument is present.
     */
    private val fromMain by lazy {
        arguments?.getBoolean("fromMain") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs()
        // Result launchers must be registered before the fragment is started, so this happens in
        // onCreate, before any view callback can use the lateinit field.
        requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            locationPermissionsResultReceived(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectCatalogData()
        collectPermission()
        collectCountDown()
        collectDefaultEvents(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendOpenCatalogRootScreenAnalyticsEvent()
        viewModel.checkSelectedSegment()
    }

    private fun initArgs() {
        // The size value is read untyped and forwarded as is. The three keys are checked
        // independently, so a bundle holding all of them triggers size, url and shop code handling
        // in that order.
        arguments?.get(KEY_SIZE_ARGS)?.let {
            viewModel.goToSizeSelectProductFragment(it)
        }
        arguments?.getString(KEY_URL_ARGS)?.let {
            viewModel.setUrlArgs(it, fromMain)
        }
        arguments?.getString(KEY_SHOP_CODE_ARGS)?.let {
            viewModel.goToBrands(it)
        }
    }

    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>

    private fun locationPermissionsResultReceived(result: Boolean) {
        with(viewModel) {
            // The rationale flag is read after the user answers, so a denial paired with false
            // lets the view model tell when the system will not show the dialog again.
            cameraPermissionResultReceived(result, shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA))
        }
    }

    private fun collectPermission() {
        launchInMain {
            // Only assigns a callback; the view model calls it when it needs the system camera
            // dialog.
            viewModel.cameraPermission = {
                requestPermissionsLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }
    }

    private fun collectCatalogData() {
        launchInMain {
            viewModel.catalogFlow.collect {
                // Each emission replaces the whole list rather than diffing it.
                catalogAdapter.clear()
                catalogAdapter.addAll(it.data)
            }
        }
    }

    private fun collectCountDown() {
        launchInMain {
            viewModel.countDownBannerFlow.collect {
                binding.countDownBanner.setBanner(it)
            }
        }
    }

    private fun setupView() {
        with(binding) {
            catalogRecycler.apply {
                // The listener is added before the layout manager, but its cast runs only on
                // scroll, after the layout manager is set.
                setupScrollListener(this)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = catalogAdapter
                itemAnimator = null
                // The 16 dp right margin is converted to pixels for the divider drawn under
                // category rows.
                val rightMargin = SizeUtils.dp2px(16)
                val lineColor = getColor(R.color.black_opacity_10)
                val itemDecoration = HorizontalLineItemDecoration(
                    rightMargin,
                    false,
                    R.layout.item_catalog_category,
                    lineColor
                )
                addItemDecoration(itemDecoration)
            }
            // Adapter items are cast to Item<*> before being handed to the view model.
            catalogAdapter.setDebouncedClickListener { item, _ ->
                viewModel.onCatalogItemClick(item as Item<*>)
            }
            countDownBanner.apply {
                setLifecycleOwner(this@CatalogFragment)
                setOnCloseClickListener(viewModel::closeCountDownBanner)
                setOnBannerClickListener(viewModel::clickCountDownBanner)
            }
        }
    }

    private fun setupScrollListener(recycler: RecyclerView) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateUiControls(recyclerView)
            }

            // Shows the wall once the first item is no longer fully visible
            private fun updateUiControls(recyclerView: RecyclerView) {
                // With item 0 fully shown, the position is 0 and the wall is hidden. After a small
                // scroll it becomes 1 and the wall appears. An empty list gives -1, which also
                // hides the wall.
                if ((recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition() > 0) {
                    binding.wall.visible()
                } else {
                    binding.wall.gone()
                }
            }
        })
    }

    /**
     * Argument bundle keys read in initArgs.
     */
    companion object {
        const val KEY_URL_ARGS = "url"
        const val KEY_SIZE_ARGS = "size"
        const val KEY_SHOP_CODE_ARGS = "shopCode"
    }
}
