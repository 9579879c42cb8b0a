/*
 * Shows an order's track number in a bottom sheet, with the text taken from the navigation
 * arguments, and offers three actions: copy the number, close the sheet, or hand the tracking URL
 * to the view model. The binding is inflated by the delegate and returned from onCreateView, and
 * all wiring waits for onViewCreated, when that view exists.
 */
package com.pelsavia.app.view.order_history.track_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderTrackNumberBinding
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.viewmodel.orders_history.track_number.OrderTrackNumberViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.visible

class OrderTrackNumberFragment : BaseBottomSheetDialogFragment() {
    private val viewBinding: FragmentOrderTrackNumberBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: OrderTrackNumberViewModel by viewModels()
    private val args: OrderTrackNumberFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading the delegate's root here inflates the binding, so onViewCreated sets text and
        // listeners on this same view.
        return viewBinding.root}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        viewBinding.tvTrackNumber.text = args.trackNumber

        viewBinding.btnCopyTrackNumber.setOnClickListener {
            Utils.copyTextToClipboard(getString(R.string.track_number), args.trackNumber, requireContext())
            // The copied notice is only made visible, never hidden again in this screen, so it
            // stays shown after repeated taps.
            viewBinding.tvNumberCopied.visible()
        }
        viewBinding.btnCancel.setOnClickListener { onBackPressed() }
        // The fragment does not open the link itself and only passes the URL on.
        viewBinding.btnTrack.setOnClickListener { viewModel.trackClicked(args.trackUrl) }
    }
}
