/*
 * Bottom sheet that shows one city taken from navigation arguments and asks the user to confirm it
 * or pick another. onViewCreated fills the views, and when the city cannot be delivered to it
 * shows a grey notice card. Either button calls setResult, which dismisses the sheet and posts a
 * bundle under CONFIRM_CITY_REQUEST_KEY. The bundle holds the confirmation flag and the city
 * itself.
 */
package com.pelsavia.app.view.cities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCityConfirmationBinding
import com.pelsavia.app.databinding.ItemCityBinding
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.databinding.AlertPopupBinding
import com.pelsavia.base.extensions.expand
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible

class CitySelectConfirmationFragment : BottomSheetDialogFragment() {

    private val args by navArgs<CitySelectConfirmationFragmentArgs>()
    /**
     * Read lazily from navArgs, so the fragment arguments are only parsed when setupView first
     * touches the city.
     */
    private val city: CityDom by lazy { args.city }

    private val cityDeliveryBinding: FragmentCityConfirmationBinding by viewBinding(
        CreateMethod.INFLATE
    )

    /**
     * Binds the subview with id popup_container inside the inflated layout, so it can only be used
     * once onCreateView has returned that layout.
     */
    private val alertBinding: AlertPopupBinding by viewBinding(
        AlertPopupBinding::bind,
        R.id.popup_container,
    )
    private val cityItemBinding: ItemCityBinding by viewBinding(
        ItemCityBinding::bind,
        R.id.city_container,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only this binding inflates; the alert and city-item bindings locate their containers
        // inside this root.
        return cityDeliveryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        expand()
    }

    private fun setupView() {
        setupAlert()

        cityItemBinding.cityName.text = city.name

        cityDeliveryBinding.btnChooseAnotherCity.setOnClickListener { chooseAnotherCity() }
        cityDeliveryBinding.btnConfirmSelectCity.setOnClickListener { confirmSelectCity() }
    }

    private fun setupAlert() {
        alertBinding.root.updatePadding(top = SizeUtils.dp2px(12))

        // Deliverable city: the notice is hidden and the divider gets a 16dp bottom margin
        // instead. Otherwise the card shows the title, subtitle and icon, with its close button
        // and both actions hidden.
        if (city.canDeliver) {
            cityDeliveryBinding.divider.updateMargin(bottom = SizeUtils.dp2px(16))
            alertBinding.root.gone()
        } else {
            alertBinding.popupCard.rootView.visible()
            // Zero elevation removes the card shadow, so it sits flat on the grey background.
            alertBinding.popupCard.cardElevation = 0f
            with(alertBinding) {
                alertBinding.popupCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_popup_color
                    )
                )
                alertTitle.setText(R.string.error_cannot_delivery_to_city_title)
                alertTitle.visible()
                alertSubtitle.setText(R.string.error_cannot_delivery_to_city_subtitle)
                alertSubtitle.visible()
                alertClose.gone()
                alertAction1.gone()
                alertAction2.gone()
                alertNotificationIcon.visible()
            }
        }
    }

    private fun confirmSelectCity() {
        setResult(true)
    }

    private fun chooseAnotherCity() {
        setResult(false)
    }

    /**
     * The confirm button passes true and "choose another" passes false; the city is included in
     * both cases so the listener knows which one was answered.
     */
    private fun setResult(isConfirmed: Boolean) {
        val data = bundleOf(
            CONFIRM_CITY_CONFIRMATION_VALUE_ARG to isConfirmed,
            CONFIRM_CITY_VALUE_ARG to city
        )
        dismiss()
        // The listener must register for CONFIRM_CITY_REQUEST_KEY and read both value keys below,
        // or the result is not received.
        setFragmentResult(CONFIRM_CITY_REQUEST_KEY, data)
    }

    companion object {
        const val CONFIRM_CITY_REQUEST_KEY = "CONFIRM_CITY_REQUEST_KEY"

        const val CONFIRM_CITY_CONFIRMATION_VALUE_ARG = "CONFIRM_CITY_CONFIRMATION_VALUE_ARG"
        const val CONFIRM_CITY_VALUE_ARG = "CONFIRM_CITY_VALUE_ARG"
    }
}
