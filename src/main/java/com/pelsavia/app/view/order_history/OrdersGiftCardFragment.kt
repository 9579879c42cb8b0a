/*
 * Shows the gift card order history screen in Compose inside a fragment that must be nested in a
 * parent fragment, since it reuses that parent's view model.
 */
package com.pelsavia.app.view.order_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.pelsavia.app.R
import com.pelsavia.app.viewmodel.orders_history.OrdersGiftCardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersGiftCardFragment: Hilt_OrdersGiftCardFragment(R.layout.empty_fragment_gift_cards) {

    // Parent viewModel (Fragment)
    private val viewModel: OrdersGiftCardViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose view returned here is this fragment's view in place of the layout given to
        // the constructor, and it draws OrdersGiftCardScreen from the shared view model.
        return ComposeView(requireContext()).apply {
            setContent {
                OrdersGiftCardScreen(viewModel)
            }
        }
    }
}
