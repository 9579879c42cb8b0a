/*
 * Shows the current user's reservations in a list, with an empty-state layout and a login prompt
 * whose visibility follows the user's authorization state. Each time the view is created it binds
 * the list and button handlers, starts observing the view model's items and asks the view model to
 * load reservations. Results from the authorization flow trigger the same load again.
 */
package com.pelsavia.app.view.reservations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReservedProductsBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.viewmodel.reservations.ReservationsViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReservationsFragment : Hilt_ReservationsFragment(R.layout.fragment_reserved_products) {
    @Inject
    lateinit var userInteractor: UserInteractor

    private val viewModel: ReservationsViewModel by viewModels()

    private val reservedProductsBinding by viewBinding<FragmentReservedProductsBinding>()

    /**
     * Created once per fragment instance, so it outlives view recreation and is re-attached to
     * each new RecyclerView in setupView.
     */
    private val itemsAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the reservations once an authorization result comes back
        setFragmentResultListener("AUTHO") { _, _ ->
            viewModel.loadReservations()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        collectDefaultEvents(viewModel)
        collectListing()

        // Runs on every view creation, so coming back from the back stack reloads the list as
        // well.
        viewModel.loadReservations()
    }

    private fun setupView() {
        reservedProductsBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        reservedProductsBinding.btnLogin.setOnClickListener { viewModel.loginClicked() }

        // The login prompt is hidden for authorized users and shown otherwise; the empty-list
        // branch below repeats this check.
        if (userInteractor.isAuthUser()) {
            reservedProductsBinding.tvLogin.gone()
            reservedProductsBinding.btnLogin.gone()
        } else {
            reservedProductsBinding.tvLogin.visible()
            reservedProductsBinding.btnLogin.visible()
        }

        reservedProductsBinding.rvReservations.apply {
            adapter = itemsAdapter
            layoutManager = LinearLayoutManager(context)
            // With no animator, adapter updates apply without change animations.
            itemAnimator = null
        }
    }

    private fun collectListing() = launchInMain {
        viewModel.itemsFlow.observe(viewLifecycleOwner) { data ->

            if (data?.data == null) return@observe

            // An empty list hides the RecyclerView without clearing the adapter, so previous items
            // stay in it while hidden.
            if (data.data!!.isEmpty()) {
                reservedProductsBinding.rvReservations.gone()
                reservedProductsBinding.layoutNoReserves.visible()
                if (userInteractor.isAuthUser()) {
                    reservedProductsBinding.tvLogin.gone()
                    reservedProductsBinding.btnLogin.gone()
                } else {
                    reservedProductsBinding.tvLogin.visible()
                    reservedProductsBinding.btnLogin.visible()
                }
            } else {
                reservedProductsBinding.rvReservations.visible()
                reservedProductsBinding.layoutNoReserves.gone()
                // Groupie diffs the new groups against the current ones rather than replacing the
                // whole list.
                itemsAdapter.update(data.data!!)
            }
        }
    }
}
