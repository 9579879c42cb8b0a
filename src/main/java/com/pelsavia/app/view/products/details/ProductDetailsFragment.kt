/*
 * Shows one product's details as a vertical RecyclerView backed by a single GroupieAdapter, with
 * two toolbars and an actions bar above it. Each view model stream is handed to a small collector
 * or handler built with this fragment, which reads and writes the fragment's internal fields such
 * as viewBinding, itemsAdapter and productsInFavoriteIds. onViewCreated calls setupView first, so
 * the adapter is attached before any collector can fill it. Size and height picks come back
 * through the back stack saved state and are then reset to a "-1" value. The scroll listener
 * computes toolbar and actions visibility, and the view model returns that state through flows.
 */
package com.pelsavia.app.view.products.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentProductDetailsBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.products.details.items.SizeItemContainerNew
import com.pelsavia.app.viewmodel.products.ProductDetailsViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsFragment :
    Hilt_ProductDetailsFragment(R.layout.fragment_product_details) {

    companion object {
        /**
         * Lives in the companion, so every instance shares one value; this class only ever sets it
         * to true, in onCreate.
         */
        var IS_OPENED = false
    }

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var productDetailsAssistedFactory: ProductDetailsViewModel.AssistedFactory

    internal val viewBinding by viewBinding(FragmentProductDetailsBinding::bind)

    internal val args: ProductDetailsFragmentArgs by navArgs()

    /**
     * The factory receives the navigation args, so the fragment's arguments must be readable on
     * first access, which happens in onResume or onViewCreated.
     */
    internal val detailsViewModel: ProductDetailsViewModel by viewModels {
        ProductDetailsViewModel.provideFactory(productDetailsAssistedFactory, args)
    }

    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var items: List<Group>

    /**
     * Maps product id to favorite state; on toolbar back it is handed to the previous back stack
     * entry under "updatedProducts".
     */
    internal var productsInFavoriteIds = mutableMapOf<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IS_OPENED = true
    }

    override fun onResume() {
        // Runs on every resume, including a return from the size picker, so the selected sizes are
        // cleared, the product is reloaded and the analytics event is sent again each time.
        super.onResume()
        detailsViewModel.resetSizes()
        detailsViewModel.reloadProduct()
        detailsViewModel.sendOpenProductScreenAnalyticsEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        transparentStatusBar()

        setupView()
        collectDefaultEvents(detailsViewModel)
        collectProduct()
        collectShowLoadingOverlay(detailsViewModel.showLoadingOverlay)
        collectProductInfo()
        collectUIControlsVisibilityState()
        detailsViewModel.fragmentLoaded()
        setupFiltersResultListener()
        setupFavorites()
        setupFavoritesInAdditionalBlock()
        setupParseError()
        setupAddToCart()
        setupCartCount()

        // Size
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<String, Boolean>>("size_id")?.observe(viewLifecycleOwner) { data ->
                if (data.first != "-1") {
                    // The pair is (size id, reserve flag), and an id of "-1" means nothing is
                    // pending. true goes to reserving that size; otherwise the size is added with
                    // no height and marked as selected.
                    when (data.second) {
                        true -> detailsViewModel.goToReserve(data.first)
                        else -> {
                            detailsViewModel.addSize(data.first, null)
                            detailsViewModel.updateSelectedSize(data.first)
                        }
                    }
                    // Writes the "-1" value under the same key into the previous entry's handle
                    // once the pick has been handled.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "size_id",
                        "-1" to false
                    )
                }
            }

        // Height
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<Pair<String, String>, Boolean>>("height_id")?.observe(viewLifecycleOwner) {
                // it.first is (size id, height text). The height is parsed with toIntOrNull, so a
                // non-numeric height becomes null. For example, (("42", "170"), false) calls
                // addSize("42", 170) and then updateSelectedSize("42").
                val matchedSizeId = it.first.first.toString()
                if (matchedSizeId != "-1") {
                    when (it.second) {
                        true -> detailsViewModel.goToReserve(matchedSizeId)
                        else -> {
                            detailsViewModel.addSize(matchedSizeId, it.first.second.toIntOrNull())
                            detailsViewModel.updateSelectedSize(matchedSizeId)
                        }
                    }
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "height_id",
                        Pair(Pair("-1", false), "-1")
                    )
                }
            }

    }

    private fun setupFavorites() {
        launchInMain {
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; the
            // handler gets this fragment so it can reach its internal fields.
            detailsViewModel.productFavoriteUpdateFlow.observe(viewLifecycleOwner, FunctionObserver(ProductDetailsFavoritesHandler(this@ProductDetailsFragment)))
        }
    }

    private fun setupFavoritesInAdditionalBlock() {
        launchInMain {
            detailsViewModel.productFavoriteUpdateInAdditionalBlockFlow.observe(viewLifecycleOwner, FunctionObserver(ProductDetailsAdditionalFavoritesHandler(this@ProductDetailsFragment)))
        }
    }

    private fun setupParseError() {
        launchInMain {
            detailsViewModel.parseErrorFlow.collect(ProductDetailsParseErrorCollector(this@ProductDetailsFragment))
        }
    }

    private fun setupAddToCart() {
        // The add-to-cart state is cleared before the observer attaches, so observation starts
        // from the cleared value.
        detailsViewModel.clearAddToCart()
        launchInMain {
            detailsViewModel.addToCartFlow.observe(viewLifecycleOwner) { event ->
                Toast.makeText(requireContext(), event.data.second, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupCartCount() {
        launchInMain {
            detailsViewModel.updateCartCountFlow.observe(viewLifecycleOwner, FunctionObserver(CartCountHandler(this@ProductDetailsFragment)))
        }
    }

    private fun setupFiltersResultListener() {
        // Bundle.getInt returns 0 when "POSITION" is missing, so such a result selects slider
        // position 0.
        setFragmentResultListener("POSITION") { _, bundle ->
            detailsViewModel.selectPositionSlider(bundle.getInt("POSITION"))
        }
    }

    /**
     * ShowLoading and HideLoading drive both the add-to-cart button spinner and the view model's
     * action-button progress state. InitialEvent and any other event are ignored.
     */
    override fun processLoadingEvent(loading: ViewEvent.Loading) {
        when (loading) {
            ViewEvent.Loading.InitialEvent -> {}
            ViewEvent.Loading.ShowLoading -> {
                viewBinding.actionButtons.navbarAddToCart.isLoading = true
                detailsViewModel.showProgressInActionButton(true)
            }
            ViewEvent.Loading.HideLoading -> {
                viewBinding.actionButtons.navbarAddToCart.isLoading = false
                detailsViewModel.showProgressInActionButton(false)
            }
            else -> {}
        }
    }

    /**
     * Listen controls visibility changes
     */
    private fun collectUIControlsVisibilityState() {

        launchInMain {
            detailsViewModel.productIsActionsVisibleFlow.collect(UiControlsVisibilityCollector(this@ProductDetailsFragment))
        }
        launchInMain {
            detailsViewModel.productIsToolbarVisibleFlow.collect(ToolbarVisibilityCollector(this@ProductDetailsFragment))
        }
    }

    /**
     * Listen product info
     */
    private fun collectProduct() {
        launchInMain {
            detailsViewModel.productFlow.collect(ItemsCollector(this@ProductDetailsFragment))
        }
    }

    /**
     * Listen loading event
     */
    private fun collectShowLoadingOverlay(flow: Flow<Boolean>) {
        launchInMain {
            flow.collect(LoadingOverlayCollector(this@ProductDetailsFragment))
        }
    }

    /**
     * Product info
     */
    private fun collectProductInfo() {
        launchInMain {
            detailsViewModel.productInfoFlow.collect(ProductInfoCollector(this@ProductDetailsFragment))
        }
    }

    private fun setupView() {
        with(viewBinding) {

            with(toolbar) {

                layoutParams = layoutParams.apply {
                    // Grows the toolbar by the "nine" dimension after passing it through
                    // SizeUtils.dp2px.
                    height += SizeUtils.dp2px(resources.getDimension(R.dimen.nine).toInt())
                }
                // Uses toolbarWithInfo's current padding plus the double_middle_padding dimension
                // on top, with no bottom padding, so both toolbars are padded from the same base.
                setPadding(
                    toolbarWithInfo.paddingLeft,
                    toolbarWithInfo.paddingTop + resources.getDimension(R.dimen.double_middle_padding)
                        .toInt(),
                    toolbarWithInfo.paddingRight,
                    0
                )
                setNavigationOnClickListener { onBackToListPressed() }
                setOnShareClickListener { detailsViewModel.shareItem(toolbar.context) }
                // A click listener makes the toolbar clickable, so taps on it are consumed and do
                // not reach the list underneath.
                setOnClickListener {}
            }

            with(toolbarWithInfo) {
                layoutParams = layoutParams.apply {
                    height += SizeUtils.dp2px(resources.getDimension(R.dimen.nine).toInt())
                }

                setPadding(
                    toolbarWithInfo.paddingLeft,
                    toolbarWithInfo.paddingTop + resources.getDimension(R.dimen.double_middle_padding)
                        .toInt(),
                    toolbarWithInfo.paddingRight,
                    0
                )
                setNavigationOnClickListener { onBackToListPressed() }
                // Hidden at first; updateUIControls decides when it should appear.
                gone()
            }

            // Hidden until the first scroll computes whether the actions bar should show.
            actions.gone()

            with(productRecycler) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
                // No item animator, so replaced items swap in without change animations.
                itemAnimator = null
                setHasFixedSize(false)

                // The listener is attached 250 ms later, so scrolling within that window does not
                // update the controls.
                Handler(Looper.getMainLooper()).postDelayed({
                    setupScrollListener(productRecycler)
                }, 250L)

            }
        }
    }

    private fun onBackToListPressed() {
        // Publishes the favorites map to the previous screen before popping back.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "updatedProducts",
            productsInFavoriteIds
        )
        requireActivity().onBackPressed()
    }

    private fun setupScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateUIControls(viewBinding)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun updateUIControls(viewBinding: FragmentProductDetailsBinding) {

        val layoutManager = viewBinding.productRecycler.layoutManager as LinearLayoutManager

        // True once the first visible row is past the in-list action buttons. For example, if that
        // position were 2, a first visible position of 3 shows the actions bar.
        val isActionsVisible = layoutManager.findFirstVisibleItemPosition() > ProductDetailsViewModel.ACTION_BUTTONS_ITEM_POSITION
        val item = layoutManager.findViewByPosition(ProductDetailsViewModel.HEADER_ITEM_POSITION)
        // The threshold is 60% of the header height: a 500 px header gives 500 - 200 = 300, so the
        // toolbar shows once the scroll offset exceeds 300. When the header view is not laid out,
        // the current visibility is kept.
        val isToolbarVisible = if (item != null) {
            val measuredHeight = item.height
            val height = measuredHeight - measuredHeight / 2.5f
            viewBinding.productRecycler.computeVerticalScrollOffset() > height
        } else {
            viewBinding.toolbarWithInfo.isVisible
        }

        // The cast expects a SizeItemContainerNew at that adapter position. Any other item there
        // throws ClassCastException, and getItem fails if the adapter has fewer items.
        val sizeDataFields = (itemsAdapter.getItem(ProductDetailsViewModel.SIZE_ITEM_CONTAINER_POSITION) as SizeItemContainerNew)

        // The condition holds whenever any size is online.
        if (sizeDataFields.sizes.any { it.online && it.offline || it.online }) {
            // The checked size counts as out of stock when it is offline-only or flagged
            // outOfStock. When no size is checked the result is false, so true is passed below.
            val isSizeOutOfStock = sizeDataFields.sizes.find { it.checked }?.let {
                !it.online && it.offline || it.outOfStock
            } ?: false
            detailsViewModel.updateActionsVisibility(isActionsVisible, !isSizeOutOfStock)
        } else {
            // With no online size, false is passed regardless of the selection.
            detailsViewModel.updateActionsVisibility(isActionsVisible, false)
        }

        detailsViewModel.updateToolbarVisibility(isToolbarVisible)
    }

    /**
     * Created lazily on first access in setupView and kept by the fragment instance, so the same
     * adapter is reused if the view is recreated.
     */
    internal val itemsAdapter by lazy { GroupieAdapter() }
}
