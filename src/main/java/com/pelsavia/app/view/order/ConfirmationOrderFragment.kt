/*
 * Runs the order confirmation screen: a list of order fields, a bottom button that submits the
 * order, and Google Pay checkout. onViewCreated sets up the button and list, then registers
 * observers on the view model, which drive list updates, button state, navigation to the submit
 * dialog or web view, and payment requests. Google Pay results come back through the injected
 * bridge and go to the helper or the view model. Fragment results carry the order number, promo
 * code and bonus switch state to other screens. A pay error instead sets a flag on the previous
 * back stack entry and pops this screen.
 */
package com.pelsavia.app.view.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderConfirmationBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.google_pay.GooglePayHelper
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmationOrderFragment :
    Hilt_ConfirmationOrderFragment(R.layout.fragment_order_confirmation) {

    /**
     * NUMBER_ORDER and ERROR_PAY are the shared keys for the order-number result and the pay-error
     * flag; the package names are matched against the installer in getAppStore.
     */
    companion object {
        const val NUMBER_ORDER = "number order"
        const val ERROR_PAY = "error pay"
        private const val GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending"
        private const val HUAWEI_APP_GALLERY_PACKAGE = "com.huawei.appmarket"
        private const val GOOGLE_PLAY_STORE_LABEL = "Google Play"
        private const val HUAWEI_APP_GALLERY_LABEL = "Huawei AppGallery"
    }

    private val binding by viewBinding(FragmentOrderConfirmationBinding::bind)
    /**
     * Created once per fragment instance and attached in setupRecyclerView; collectItems pushes
     * each new list into it with update.
     */
    private val fieldAdapter by lazy { GroupieAdapter() }

    @Inject
    lateinit var viewModelAssistedFactory: ConfirmationOrderViewModel.AssistedFactory

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var bridgeFragment: BridgeFragment


    /**
     * Built lazily from the injected assisted factory, so the first access must come after
     * injection, which onViewCreated satisfies.
     */
    private val viewModel: ConfirmationOrderViewModel by viewModels {
        ConfirmationOrderViewModel.provideFactory(assistedFactory = viewModelAssistedFactory)
    }
    private val args: ConfirmationOrderFragmentArgs by navArgs()
    /**
     * Assigned in setup, so calls before that are skipped by the safe-call operator.
     */
    private var helperGooglePay: GooglePayHelper? = null

    // Adapter position of the button panel, looked up again after being reset to -1
    private var positionButtonPanel: Int = -1
        get() {
            // A negative value means unknown, so each read retries the lookup; if the panel view
            // is not attached, the lookup gives -1 again and the next read tries once more.
            if (field < 0) {
                field = getPositionButton()
            }
            return field
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only forces the switch on; when the argument is false the view model's own value is
        // kept.
        if (args.isBonusesCheck) {
            viewModel.bonusCardSwitchState.value = true
        }

        // Until collectButtonName delivers a title, the label stays hidden and the blade covers
        // the button.
        binding.bt.btnShow.gone()
        binding.bt.blade.visible()
        with(binding.bt) {
            // Keeps the current left, top and right margins (0 if the params carry no margins) and
            // replaces only the bottom one with 32 converted to pixels.
            btArea.updateMargin(
                (btArea.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                (btArea.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (btArea.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                32.toPx()
            )
            // Blocks repeat taps and dims the button before submitting with the current title;
            // collectButtonName makes it clickable again when a new title arrives.
            btArea.setOnClickListener {
                btArea.isClickable = false
                btArea.alpha = 0.5f
                viewModel.onSubmitOrder(btnShow.text.toString())
            }
        }

        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        setup()
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        resultListener()
        collectItems()

        // Passes the store label from getAppStore, or null when the installer is unknown.
        viewModel.setup(getAppStore())

        collectButtonName()
        collectClickButton()
        collectDialogOrder()
        collectWebViewOrder()
        collectActiveButton()
        collectGooglePay()
        collectActivityResult()
        collectUpScroll()
        isErrorPay()

        // Shows the progress overlay while isLoading is true and hides it otherwise.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading) {
                    binding.progressBar.root.visibility = View.VISIBLE
                } else {
                    binding.progressBar.root.visibility = View.GONE
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom navigation bar on every resume.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    private fun isErrorPay() {
        viewModel.isErrorPay.observe(viewLifecycleOwner) {
            if (it == true) {
                // The previous screen reads ERROR_PAY from its saved state; if there is no
                // previous entry the flag is lost but the pop still happens.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(ERROR_PAY, true)
                findNavController().popBackStack()
            }
        }
    }

    private fun collectUpScroll() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.upScroll.observe(viewLifecycleOwner) {
                // A true value jumps the list to its first item with no offset.
                if (it) {
                    (binding.rvFields.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Every entry is sent under the same NUMBER_ORDER key as a string, so a listener that is not
     * started receives only the last one.
     */
    override fun getResultListener(map: Map<String, Any>) {
        map.forEach {
            val result = Bundle().apply {
                putString(NUMBER_ORDER, it.value.toString())
            }
            setFragmentResult(NUMBER_ORDER, result)
        }

    }

    private fun setup() {
        // The success callback hands the payment token to the view model; the error callback does
        // nothing.
        helperGooglePay = GooglePayHelper(
            WeakReference(requireActivity()).get(),
            { viewModel.sendTokenGooglePay(it) },
            {}
        )
        helperGooglePay?.setupGooglePay()
    }

    private fun collectActivityResult() {
        // Results arrive through the bridge instead of onActivityResult; null values are ignored.
        bridgeFragment.activityResult.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                onActivityResultToFragment(data.requestCode, data.resultCode, data.data)
            }
        }
    }

    private fun collectGooglePay() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.useGooglePay.collect {
                // Any non-empty value opens the Google Pay sheet; empty values are ignored.
                if (it.isNotEmpty()) {
                    helperGooglePay?.requestPayment()
                }
            }
        }
    }

    private fun resultListener() {
        // Results from the web view and from the submit dialog go to the same view model handler;
        // the keys must match the senders' keys exactly.
        setFragmentResultListener("WEB_VIEW_KEY ", viewModel::resultListener)
        setFragmentResultListener("SUBMIT_ORDER", viewModel::resultListener)
        setFragmentResultListener("promo") { requestKey, bundle ->
            bundle.getString("promo")?.let {
                viewModel.sendPromo(it)
            }
        }
    }

    private fun getPositionButton() =
        binding.rvFields.run {
            // Finds the button_panel view among the list's children and returns its layout
            // position.
            getChildLayoutPosition(findViewById<View>(R.id.button_panel))
        }

    private fun collectItems() {
        viewModel.listingLiveData.observe(viewLifecycleOwner) {
            // Each new list drops the cached panel position and the recycled views before
            // updating, and then the promo is applied again.
            positionButtonPanel = -1
            binding.rvFields.recycledViewPool.clear()
            fieldAdapter.update(it)
            viewModel.setPromo()
        }
    }

    private fun collectClickButton() {
        viewModel.onClickButton.observe(viewLifecycleOwner) {
            if (it) {
                // Runs the same click handler a user tap would, including the submit call.
                binding.bt.btArea.performClick()
            }
        }
    }

    private fun collectDialogOrder() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.openDialogOrder.collect {
                // Each emission opens the submit dialog with the emitted value as its parameter.
                val action =
                    ConfirmationOrderFragmentDirections.actionConfirmationOrderFragmentToConfirmationSubmitOrderDialogReturn(
                        param = it
                    )
                findNavController().navigate(action)
            }
        }

    }

    private fun collectWebViewOrder() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.openWebViewOrder.collect {
                // Each emission opens the web view screen with the emitted value.
                val action =
                    ConfirmationOrderFragmentDirections.actionConfirmationOrderFragmentToWebViewFragment(
                        it
                    )
                findNavController().navigate(action)
            }
        }

    }

    private fun collectActiveButton() {
        viewModel.hasActiveButton.observe(viewLifecycleOwner) {
            // The blade covers the button when there is no active button.
            if (!it) {
                binding.bt.blade.visible()
            } else {
                binding.bt.blade.gone()
            }
        }
    }

    private fun collectButtonName() {
        viewModel.buttonText.observe(viewLifecycleOwner) { args ->
            with(binding.bt) {
                btnShow.text = args.title
                btnShow.visible()
                pbLoader.gone()
                // The icon is only ever shown here, never hidden again.
                if (args.isVisibleIco) ico.visible()
                btArea.apply {
                    // Matching is done on the displayed text: the out-of-stock title disables the
                    // button and greys it, and any other title enables it on black.
                    if (args.title == getString(R.string.all_products_are_out_of_stock)) {
                        isClickable = false
                        isEnabled = false
                        setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_light
                            )
                        )
                    } else {
                        isClickable = true
                        isEnabled = true
                        setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    }
                }

            }

        }
    }

    private fun setupRecyclerView() {
        with(binding.rvFields) {
            // The listener reads layoutManager only when a scroll happens, so adding it before the
            // manager is set is fine.
            setupScrollListener(this)

            layoutManager = LinearLayoutManager(requireContext())
            adapter = fieldAdapter
        }
    }

    private fun setupScrollListener(rv: RecyclerView) =
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateUiControls(recyclerView)
            }

            fun updateUiControls(rv: RecyclerView) {
                val firstCompletelyVisibleItem = (rv.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()

                val lastVisibleItemPosition = (rv.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()

                // The wall appears once the list is scrolled past its top item; for example, a
                // first fully visible index of 2 shows it, and 0 or -1 (none fully visible) hides
                // it.
                if (firstCompletelyVisibleItem > 0) {
                    binding.wall.visible()
                } else {
                    binding.wall.gone()
                }

                // Reading the property here triggers the lookup; with the panel at position 5, a
                // last visible index of 7 hides the floating panel and 6 shows it.
                if (positionButtonPanel != -1) {
                    if (lastVisibleItemPosition > positionButtonPanel + 1) {
                        binding.bt.buttonPanel.visibility = View.INVISIBLE
                    } else {
                        binding.bt.buttonPanel.visibility = View.VISIBLE
                    }
                }

            }
        })

    private fun onActivityResultToFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        // value passed in AutoResolveHelper
        when (requestCode) {
            // Only the Google Pay request code is handled; other codes fall through silently.
            GooglePayHelper.LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    // On success the payment data is taken from the intent and passed to the
                    // helper; a missing intent or payment data is ignored.
                    Activity.RESULT_OK ->
                        (data)?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let {
                                (helperGooglePay)?.handlePaymentSuccess(it)
                            }
                        }

                    Activity.RESULT_CANCELED -> {
                        viewModel.failGooglePay()
                    }

                    // Reports the failure to the view model first, then passes the status code to
                    // the helper when the intent has one.
                    AutoResolveHelper.RESULT_ERROR -> {
                        viewModel.failGooglePay()
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            (helperGooglePay)?.handleError(it.statusCode)
                        }
                    }

                    else -> {
                        // Do nothing.
                    }
                }
            }
        }
    }

    private fun getAppStore(): String? {
        var storeName: String? = null
        try {
            // The installer package is mapped to a label: Play Store and AppGallery give a name,
            // and any other installer or none gives null.
            val installerPackage = requireContext().packageManager
                .getInstallerPackageName(requireContext().packageName)
            if (installerPackage != null) {
                storeName = when (installerPackage) {
                    GOOGLE_PLAY_STORE_PACKAGE -> GOOGLE_PLAY_STORE_LABEL
                    HUAWEI_APP_GALLERY_PACKAGE -> HUAWEI_APP_GALLERY_LABEL
                    else -> null
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return storeName
    }

    override fun onPause() {
        super.onPause()
        // Publishes the current bonus switch state under "bonus_check" every time the fragment
        // pauses.
        Bundle().apply {
            putBoolean("bonus_check", viewModel.bonusCardSwitchState.value)
        }.also {
            setFragmentResult("bonus_check", it)
        }
    }
}
