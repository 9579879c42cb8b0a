/*
 * Shows a list of past orders with pull-to-refresh, and shows a login prompt only to users who are
 * not authenticated. When the view is created, it wires up the views, starts observing the view
 * model's items and only then asks the view model to load. Each non-null emission either fills the
 * list or hides it behind an empty-state layout.
 */
package com.pelsavia.app.view.order_history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderHistoryBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.viewmodel.orders_history.OrdersHistoryViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment(R.layout.fragment_order_history) {

    @Inject
    lateinit var userInteractor: UserInteractor

    private val orderHistoryBinding by viewBinding(FragmentOrderHistoryBinding::bind)
    /**
     * Created once per fragment instance rather than per view, so it is reattached to each new
     * view in setupView.
     */
    private val itemsAdapter = GroupieAdapter()

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    // The view model is shared with the parent fragment
    private val viewModel: OrdersHistoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectListing()
        // The observer is registered before the load is requested.
        viewModel.loadOrderHistory()
    }

    private fun setupView() {
        orderHistoryBinding.btnLogin.setOnClickListener {
            viewModel.loginClicked()
        }

        // The login text and button appear only when the user is not authenticated, and the same
        // check runs again for the empty state.
        if (userInteractor.isAuthUser()) {
            orderHistoryBinding.tvLogin.gone()
            orderHistoryBinding.btnLogin.gone()
        } else {
            orderHistoryBinding.tvLogin.visible()
            orderHistoryBinding.btnLogin.visible()
        }

        orderHistoryBinding.rvReservations.adapter = itemsAdapter
        orderHistoryBinding.rvReservations.layoutManager =
            LinearLayoutManager(orderHistoryBinding.rvReservations.context)
        // With no item animator, RecyclerView does not animate item changes when the adapter
        // updates.
        orderHistoryBinding.rvReservations.itemAnimator = null
        orderHistoryBinding.srlReservations.setOnRefreshListener {
            viewModel.loadOrderHistory()
            // The spinner is cleared as soon as the reload is requested, without waiting for new
            // items.
            orderHistoryBinding.srlReservations.isRefreshing = false
        }
    }

    private fun collectListing() {
        launchInMain {
            viewModel.itemsFlow.observe(viewLifecycleOwner) { data ->
                val items = data?.data ?: return@observe
                // A null emission or null data returns early and leaves every view as it was.
                if (items.isEmpty()) {
                    orderHistoryBinding.rvReservations.gone()
                    orderHistoryBinding.layoutNoReserves.visible()

                    if (userInteractor.isAuthUser()) {
                        orderHistoryBinding.tvLogin.gone()
                        orderHistoryBinding.btnLogin.gone()
                    } else {
                        orderHistoryBinding.tvLogin.visible()
                        orderHistoryBinding.btnLogin.visible()
                    }
                    // Returning here skips the update, so the adapter keeps its earlier items
                    // while the list is hidden.
                    return@observe
                } else {
                    orderHistoryBinding.rvReservations.visible()
                    orderHistoryBinding.layoutNoReserves.gone()
                }
                itemsAdapter.update(items)
            }
        }
    }
}
