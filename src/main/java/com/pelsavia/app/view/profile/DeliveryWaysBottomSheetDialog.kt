/*
 * Bottom sheet offering delivery choices for one DeliveryOptionsDom taken from its arguments.
 * onViewCreated binds three buttons to the constructor callbacks, each closing the sheet
 * afterwards, then shows either an empty-state view or the choices, hiding any choice whose offer
 * list is empty.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentDeliveryWaysBottomSheetDialogBinding
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * The callbacks receive the deliveryOptionsDom read from the fragment arguments under
 * DELIVERY_OPTIONS.
 */
class DeliveryWaysBottomSheetDialog(
    private val onCouriersWaysClicked: (DeliveryOptionsDom) -> Unit = {},
    private val onShopsWaysClicked: (DeliveryOptionsDom) -> Unit = {},
    private val onNearestWaysClicked: (DeliveryOptionsDom) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // Read once, on first access. If arguments were never set, requireArguments throws; a missing
    // DELIVERY_OPTIONS entry fails on the non-null assertion.
    private val deliveryOptionsDom: DeliveryOptionsDom by lazy {
        requireArguments().getParcelable<DeliveryOptionsDom>(DELIVERY_OPTIONS)!!
    }

    private val binding: FragmentDeliveryWaysBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler calls its callback before dismiss, passing the same cached options object.
        binding.couriersServicesButton.setOnClickListener {
            onCouriersWaysClicked(deliveryOptionsDom)
            dismiss()
        }
        binding.shopsButton.setOnClickListener {
            onShopsWaysClicked(deliveryOptionsDom)
            dismiss()
        }
        binding.nearestWaysButton.setOnClickListener {
            onNearestWaysClicked(deliveryOptionsDom)
            dismiss()
        }

        // Example: empty deliveryOffers with non-empty pickupOffers shows the ways view with the
        // couriers button hidden and the shops and nearest buttons shown. The nearest button is
        // never hidden here.
        if (
            deliveryOptionsDom.deliveryOffers.isEmpty() &&
            deliveryOptionsDom.pickupOffers.isEmpty()
        ) {
            binding.noWaysView.visible()
            binding.waysView.gone()
        } else {
            binding.noWaysView.gone()
            binding.waysView.visible()

            if (deliveryOptionsDom.deliveryOffers.isEmpty())
                binding.couriersServicesButton.gone()
            if (deliveryOptionsDom.pickupOffers.isEmpty())
                binding.shopsButton.gone()
        }
    }

    companion object {
        const val DELIVERY_OPTIONS = "deliveryOptions"
    }
}
