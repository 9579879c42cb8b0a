/*
 * Runs the cart screen by connecting the layout to a CartViewModel, which is built from the
 * navigation args, and to a ConfirmationOrderViewModel. onViewCreated registers the click and
 * fragment-result listeners, prepares two recyclers that share one adapter, and starts every
 * collector and observer before it calls cartViewModel.setup() and creates the GooglePayHelper.
 * Results from other screens arrive under string request keys and either reload the cart or go to
 * the confirmation view model. Google Pay activity results come back through bridgeFragment and
 * are routed by request code and result code, while scroll listeners on both recyclers show or
 * hide the wall and the button panel.
 */
package com.pelsavia.app.view.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCartBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.google_pay.GooglePayHelper
import com.pelsavia.app.viewmodel.cart.CartViewModel
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment(R.layout.fragment_cart) {

    private var itemsLayoutManager: GridLayoutManager? = null

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    @Inject
    lateinit var cartViewModelFactory: CartViewModel.AssistedFactory

    /**
     * The assisted factory receives args, so this view model is created lazily on first access and
     * needs the navigation arguments to be readable by then.
     */
    internal val cartViewModel: CartViewModel by viewModels {
        CartViewModel.provideFactory(cartViewModelFactory, args)
    }

    @Inject
    lateinit var viewModelAssistedFactory: ConfirmationOrderViewModel.AssistedFactory

    /**
     * Used by the result listeners, the Google Pay collectors and the activity-result handling, so
     * one instance links all of those paths.
     */
    private val confirmationViewModel: ConfirmationOrderViewModel by viewModels {
        ConfirmationOrderViewModel.provideFactory(viewModelAssistedFactory)
    }

    private val args: CartFragmentArgs by navArgs()

    /**
     * Bound to the fragment's view, so it can only be read while the view exists, between
     * onViewCreated and onDestroyView.
     */
    internal val listingBinding: FragmentCartBinding by viewBinding(FragmentCartBinding::bind)

    lateinit var items: List<Group>
    /**
     * Both recyclers are given this same adapter in setupView.
     */
    val itemsAdapter = GroupieAdapter()
    internal var helperGooglePay: GooglePayHelper? = null
    /**
     * A value of -1 means the panel position has not been found yet, and getPositionButtonPanel
     * keeps trying while the value stays negative.
     */
    internal var positionButtonPanel = -1

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    /**
     * Listeners and collectors are attached before cartViewModel.setup() runs, so the fragment is
     * already observing by the time setup starts, and the Google Pay helper is created last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        resultListener()
        setupView()
        collectDefaultEvents(cartViewModel)
        collectListing()
        collectEmptyListing()
        collectTotalPrice()
        collectUpScroll()
        collectCartNumber()
        collectActivityResult()
        collectWebViewOrder()
        collectDialogOrder()
        collectGooglePay()
        cartViewModel.setup()
        setup()
    }

    override fun onResume() {
        super.onResume()
        // The analytics event is sent on every resume, not only when the view is first created.
        cartViewModel.sendOpenCartScreenAnalyticsEvent()
        bottomNavBarInteractor.updateNavBarVisibility(true)
        isErrorPay()
    }

    /**
     * Waits one second, then observes the "error pay" Boolean in the current back-stack entry's
     * savedStateHandle and resets it to false. The reset stops a true value from being acted on
     * again on a later resume.
     */
    private fun isErrorPay() {
        launchInMain {
            delay(1000)
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("error pay")?.observe(
                viewLifecycleOwner,
                CartFragmentIsErrorPay(this@CartFragment)::invoke
            )
            findNavController().currentBackStackEntry?.savedStateHandle?.set("error pay", false)
        }
    }

    private fun setup() {
        // Until this assignment runs, helperGooglePay is null, and the ?. calls in
        // onActivityResultToFragment skip Google Pay handling.
        helperGooglePay = GooglePayHelper(
            WeakReference(requireActivity()).get(),
            CartSendTokenReference(confirmationViewModel),
            CartSetupIgnore
        ).also {
            it.setupGooglePay()
        }
    }

    /**
     * This collector and the two after it each run in launchInMain and pass every emitted value to
     * a handler object that holds this fragment.
     */
    private fun collectGooglePay() = launchInMain {
        confirmationViewModel.useGooglePay.collect(
            CartFragmentCollectGooglePay(this@CartFragment)
        )
    }

    private fun collectWebViewOrder() = launchInMain {
        confirmationViewModel.openWebViewOrder.collect(
            CartFragmentCollectWebViewOrder(this@CartFragment)
        )
    }

    private fun collectDialogOrder() = launchInMain {
        confirmationViewModel.openDialogOrder.collect(
            CartFragmentCollectDialogOrder(this@CartFragment)
        )
    }

    /**
     * Each request key must match the sender's key character for character. Registering a key
     * again replaces the earlier listener for that key.
     */
    private fun resultListener() = with(this) {
        setFragmentResultListener(
            requestKey = "promo",
            listener = { _, bundle ->
                val promo = bundle.getString("promo")
                cartViewModel.selectPromo(promo)
            }
        )
        setFragmentResultListener(
            requestKey = "SUBMIT_ORDER",
            listener = CartSubmitOrderResultListener(confirmationViewModel)
        )
        setFragmentResultListener(
            requestKey = "WEB_VIEW_KEY ",
            listener = CartWebViewResultListener(confirmationViewModel)
        )
        setFragmentResultListener(
            requestKey = "number order",
            listener = CartResultListenerReference(confirmationViewModel)
        )
        setFragmentResultListener(
            requestKey = "UPDATE_CART",
            listener = { _, _ ->
                cartViewModel.loadPage()
            }
        )
        setFragmentResultListener(
            requestKey = "bonus_card_activated",
            listener = { _, _ ->
                showAlert(
                    AlertParams(
                        title = getString(R.string.we_activated_your_bonus_card),
                        showCloseIcon = true,
                        type = AlertType.Popup
                    )
                )
                cartViewModel.loadPage()
            }
        )
        setFragmentResultListener(
            requestKey = "AUTHO",
            listener = { _, bundle ->
                if (bundle.getBoolean("fromActivateBonusCard")) {
                    cartViewModel.activateBonusCard()
                } else {
                    cartViewModel.loadPage()
                }
            }
        )
        setFragmentResultListener(
            requestKey = "bonus_check",
            listener = { _, bundle ->
                val cheked = bundle.getBoolean("bonus_check")
                cartViewModel.bonusCardSwitchState.value = cheked
            }
        )
    }

    private fun setListener() = with(listingBinding) {
        // Because the listener is debounced, rapid repeated taps do not run CartSetListenerAction
        // several times.
        bt.btnShow.setDebouncedClickListener {
            CartSetListenerAction(listingBinding, this@CartFragment)()
        }
    }

    private fun collectUpScroll() {
        launchInMain {
            cartViewModel.upScroll.observe(viewLifecycleOwner, CartFragmentCollectUpScroll(this@CartFragment))
        }
    }

    override fun onDestroyView() {
        itemsLayoutManager = null
        super.onDestroyView()
    }

    private fun setupView() = with(listingBinding) {
        toolbar.setTitle(args.title)

        // Each recycler gets its own LinearLayoutManager, and updateUiControls relies on this when
        // it casts layoutManager to that type. Setting itemAnimator to null turns off item change
        // animations.
        categoryListingRecycler.apply {
            setupScrollListener(this)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = itemsAdapter
            itemAnimator = null
        }
        emptyCategoryListingRecycler.apply {
            setupScrollListener(this)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = itemsAdapter
            itemAnimator = null
        }
        // The button starts disabled, and nothing in setupView enables it again.
        bt.btnShow.disable()
    }

    private fun collectTotalPrice() = with(listingBinding) {
        // The button shows its loading state right away, before the first buttonTitle value
        // reaches the observer.
        bt.btnShow.isLoading = true
        launchInMain {
            cartViewModel.buttonTitle.observe(
                viewLifecycleOwner,
                CartFragmentCollectTotalPrice(this@CartFragment)
            )
        }
    }

    private fun collectListing() = launchInMain {
        cartViewModel.cartItemsFlow.collect(
            CartFragmentCollectListing(this@CartFragment)
        )
    }

    private fun collectEmptyListing() = launchInMain {
        cartViewModel.emptyCartItemsFlow.collect(
            CartFragmentCollectEmptyListing(this@CartFragment)
        )
    }

    private fun collectActivityResult() {
        // Null results are ignored, and observing through viewLifecycleOwner stops delivery once
        // the view is destroyed.
        bridgeFragment.activityResult.observe(viewLifecycleOwner) { args ->
            if (args != null) {
                onActivityResultToFragment(
                    requestCode = args.requestCode,
                    resultCode = args.resultCode,
                    data = args.data
                )
            }
        }
    }

    private fun onActivityResultToFragment(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only LOAD_PAYMENT_DATA_REQUEST_CODE is handled. With RESULT_OK, the PaymentData parsed
        // from the intent goes to the helper, and a missing intent, missing data or null helper
        // does nothing. With RESULT_CANCELED or RESULT_ERROR, the Google Pay attempt is marked as
        // failed, and any other result code is ignored.
        when (requestCode) {
            GooglePayHelper.LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK ->
                        if (data != null) {
                            helperGooglePay?.let { helper ->
                                PaymentData.getFromIntent(data)?.let(CartFragmentOnActivityResultToFragment(helper))
                            }
                        }

                    Activity.RESULT_CANCELED -> confirmationViewModel.failGooglePay()
                    AutoResolveHelper.RESULT_ERROR -> {
                        confirmationViewModel.failGooglePay()
                        // If the intent carries no status, nothing is passed to handleError, but
                        // failGooglePay has already run.
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            helperGooglePay?.handleError(it.statusCode)
                        }
                    }
                }
            }
        }
    }

    internal fun collectCartNumber() {
        launchInMain {
            cartViewModel.cartNumberFlow.observe(
                viewLifecycleOwner,
                CartFragmentCollectCartNumber(this@CartFragment)
            )
        }
    }

    private fun setupScrollListener(recycler: RecyclerView) {
        // One listener is added to each recycler, and both listeners update the same binding
        // views.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateUiControls(recyclerView)
            }

            internal fun updateUiControls(recyclerView: RecyclerView): Unit = with(listingBinding) {
                // If item 0 is partly scrolled off, the first fully visible position is 1, so the
                // wall is shown. At the top, or when no item is fully visible (-1), the wall is
                // hidden.
                val firsScrollItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastVisibleIndex =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                if (firsScrollItem > 0) {
                    wall.visible()
                } else {
                    wall.gone()
                }
                // Suppose the panel is at position 5. A last visible index of 7 hides the panel
                // unless emptyCart is visible, and an index of 4 shows it. While the position is
                // still unknown (-1), the panel is left as it is.
                if (getPositionButtonPanel() != -1) {
                    if (lastVisibleIndex > getPositionButtonPanel()) {
                        if (emptyCart.visibility != View.VISIBLE) {
                            bt.buttonPanel.invisible()
                        }
                    } else {
                        bt.buttonPanel.visible()
                    }
                }
            }
        })
    }

    // Looks up the button panel position once and caches it
    private fun getPositionButtonPanel(): Int {
        // A negative lookup result is not cached, so the next scroll tries the lookup again.
        if (positionButtonPanel < 0) positionButtonPanel = getPositionButton()
        return positionButtonPanel
    }

    @SuppressLint("CutPasteId")
    private fun getPositionButton(): Int {
        // findViewById searches only the recycler's current child views, so the panel row is found
        // only while it is laid out. If it is not found, the result is -1.
        return listingBinding.categoryListingRecycler.getChildLayoutPosition(
            listingBinding.categoryListingRecycler.findViewById<View>(
                R.id.button_panel
            )
        )
    }
}
