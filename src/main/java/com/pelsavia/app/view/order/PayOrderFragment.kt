/*
 * Shows the payment step of checkout as a vertical list of fields and wires its navigation. The
 * view model is built through an assisted factory from the navigation arguments. Each list it
 * publishes replaces the adapter contents and scrolls to the top. Exit goes forward to the
 * checkout screen, while system back notifies the view model and returns to the delivery step.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderDeliveryBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.viewmodel.order.PayOrderViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelsavia.app.models.cart.CartDom

@AndroidEntryPoint
class PayOrderFragment : Hilt_PayOrderFragment(R.layout.fragment_order_delivery) {
  @Inject
  lateinit var userInteractor: UserInteractor
  @Inject
  lateinit var viewModelAssistedFactory: PayOrderViewModel.AssistedFactory
  private val binding by viewBinding(FragmentOrderDeliveryBinding::bind)
  private val args: PayOrderFragmentArgs by navArgs()
  /**
   * The factory lambda runs only on first access to the view model, which comes after the injected
   * factory and the navigation arguments are available.
   */
  private val viewModel: PayOrderViewModel by viewModels {
    PayOrderViewModel.provideFactory(viewModelAssistedFactory, args)
  }
  /**
   * One adapter instance per fragment, created on first use and attached to the list in
   * setupRecyclerView.
   */
  private val fieldAdapter: GroupieAdapter by lazy { GroupieAdapter() }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    interceptorBackStack()
    binding.exit.setDebouncedClickListener {
      val action = PayOrderFragmentDirections.actionOrderPayFragmentToCheckoutOrderFragment()
      findNavController().navigate(action)
    }
    collectDefaultEvents(viewModel)
    setupRecyclerView()
    collectItems()
    // Called after the observer and adapter are in place, so any list the view model produces
    // during setup has a place to be shown.
    viewModel.setup()
  }
  /**
   * System back returns to the delivery step instead of popping the back stack.
   */
  private fun interceptorBackStack() {
    // Bound to the view lifecycle, so the callback is removed when the view is destroyed and is
    // not added twice on view recreation.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        // The view model is told first, then navigation runs.
        viewModel.onBackPressed()
        val action = PayOrderFragmentDirections.actionPayOrderFragmentToOrderDeliveryFragment()
        findNavController().navigate(action)
      }
    })
  }
  private fun collectItems() {
    viewModel.listingLiveData.observe(viewLifecycleOwner) {
      fieldAdapter.update(it)
      // The top of the new list is shown after every update.
      binding.rvFields.scrollToPosition(0)
    }
  }
  private fun setupRecyclerView() = with(binding.rvFields) {
    layoutManager = LinearLayoutManager(requireContext())
    adapter = fieldAdapter
  }
}

/**
 * Divides the total, minus general discount (0 when null), delivery and bonus discount, by
 * paymentDiscount with truncating Long division, for example (10000 - (1000 + 500 + 500)) / 400 =
 * 20 gives "20"; the zero check avoids division by zero and yields "0".
 */
fun CartDom.onlinePayDiscountPercent() = if (price.paymentDiscount != 0L) {
    ((price.total - ((price.generalDiscount ?: 0L) + price.delivery + price.bonusesDiscount)) / price.paymentDiscount)
        .toInt()
        .toString()
} else {
    "0"
}
