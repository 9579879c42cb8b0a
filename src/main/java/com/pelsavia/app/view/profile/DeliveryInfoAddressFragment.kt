/*
 * Shows an editable delivery address form, fills it from a SavedAddressesDom passed as a
 * navigation argument, and sends the edited object back to the previous screen. The argument is
 * held once in dom and changed in place by both the map result listener and the save button, and
 * initData copies its fields into the inputs. A place picked on the map arrives as the
 * "address_map" fragment result, which overwrites fields and refreshes the form. Save copies the
 * inputs back, publishes dom under SELECTED_ADDRESS and pops back. With no argument, dom is null,
 * the form stays empty and save publishes null.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentDeliveryInfoAddressBinding
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryInfoAddressFragment :
    Hilt_DeliveryInfoAddressFragment(R.layout.fragment_delivery_info_address) {
    private val binding: FragmentDeliveryInfoAddressBinding by viewBinding()
    private val args: DeliveryInfoAddressFragmentArgs by navArgs()
    /**
     * lazy keeps the first read of args.param, so edits from the map and from save land on this
     * one instance, which is also the object returned.
     */
    private val dom: SavedAddressesDom? by lazy { args.param }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        // Address picked on the map overwrites the current address fields
        setFragmentResultListener("address_map") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_map")?.let {
                // Only these six fields are taken from the picked address, and nothing happens to
                // them when dom is null, though initData still runs.
                dom?.apply {
                    zipCode = it.zipCode
                    buildingNumber = it.buildingNumber
                    appartementNumber = it.appartementNumber
                    houseNumber = it.houseNumber
                    street = it.street
                    // kladrId is set only here, never from the inputs, so on save it keeps the map
                    // value or the original one.
                    kladrId = it.kladrId
                }
                // Rewrites every input from dom, so text typed before opening the map is replaced
                // by the picked values.
                initData()
            }
        }
        binding.street.setHint("Улица")
        binding.house.setHint("Дом*")
        binding.apartment.setHint("Квартира")
        binding.buildNumber.setHint("Корпус, строение")
        binding.index.setHint("Индекс")
        initData()
        binding.selectedMap.setOnClickListener {
            // closeView = true is the only argument given, so choosingForReturn stays false and
            // orderCity stays null.
            findNavController().navigate(
                DeliveryInfoAddressFragmentDirections.actionDeliveryInfoAddressFragmentToAddressMapFragment(
                    closeView = true
                )
            )
        }
        binding.house.setFocus(true)
        binding.index.setFocus(true)
        binding.apartment.setFocus(true)
        binding.buildNumber.setFocus(true)
        binding.street.setFocus(false)
        binding.btnSave.setOnClickListener {
            dom?.apply {
                // textSafe from each input overwrites the stored value, so clearing a field saves
                // it as cleared.
                zipCode = binding.index.textSafe
                buildingNumber = binding.buildNumber.textSafe
                appartementNumber = binding.apartment.textSafe
                houseNumber = binding.house.textSafe
                street = binding.street.textSafe
            }
            // The listener on the previous screen must use the key "address_info" and reads the
            // same mutated object.
            setFragmentResult(SELECTED_ADDRESS, bundleOf(SELECTED_ADDRESS to dom))
            findNavController().popBackStack()
        }
    }

    /**
     * Does nothing when dom is null, which leaves the inputs with whatever text they already hold.
     */
    private fun initData() {
        binding.apply {
            dom?.let {
                street.setText(it.street)
                // Checked when street is empty and unchecked otherwise.
                isStreet.isChecked = it.street.isEmpty()
                house.setText(it.houseNumber)
                apartment.setText(it.appartementNumber)
                buildNumber.setText(it.buildingNumber)
                index.setText(it.zipCode)
            }
        }
    }

    companion object {
        const val SELECTED_ADDRESS = "address_info"
    }
}
