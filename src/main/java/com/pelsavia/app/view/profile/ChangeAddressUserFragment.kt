/*
 * Shows a screen for changing a user's address. Its view model is built by an injected assisted
 * factory from the navigation arguments. Results posted by other screens (a street or map address,
 * a chosen city, update and exit signals) are routed into the view model. The view model's profile
 * items are shown in a recycler view. `onViewCreated` attaches every listener and observer before
 * it calls `viewModel.init()`.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentChangeUserAddressBinding
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.viewmodel.profile.ChangeAddressUserViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeAddressUserFragment :
    Hilt_ChangeAddressUserFragment(R.layout.fragment_change_user_address) {

    companion object {
        /**
         * Request key for update results; the key and bundle go unchanged to
         * `viewModel.onResultReceived`.
         */
        const val UPDATE = "update"
    }

    @Inject
    lateinit var viewModelFactory: ChangeAddressUserViewModel.AssistedFactory

    private val binding by viewBinding(FragmentChangeUserAddressBinding::bind)

    private val args: ChangeAddressUserFragmentArgs by navArgs()

    private val itemsAdapter = GroupieAdapter()

    /**
     * Built lazily on first access in `onViewCreated`, after Hilt has set `viewModelFactory`,
     * because the factory needs both it and the nav args.
     */
    private val viewModel: ChangeAddressUserViewModel by viewModels {
        ChangeAddressUserViewModel.provideFactory(viewModelFactory, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setResultListener()
        collectDefaultEvents(viewModel)
        setupView()
        collectProfileData()

        viewModel.init()
    }

    private fun setResultListener() {
        setFragmentResultListener(UPDATE, viewModel::onResultReceived)
        // Any "exit" result deletes the address, and its bundle is ignored.
        setFragmentResultListener("exit") { _, _ -> viewModel.deleteAddress() }
        setFragmentResultListener("address_street") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom?>("address_street")?.let {
                viewModel.savedAddress(it)
            }
        }
        setFragmentResultListener("address_map") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom?>("address_map")?.let {
                viewModel.savedAddress(it)
            }
        }
        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CityDom?>("SEARCH_CITY_REQUEST_KEY")?.let {
                viewModel.setCity(it)
            }
        }
    }

    private fun collectProfileData() {
        // Each emission replaces the whole adapter content, and observing with
        // `viewLifecycleOwner` ties updates to the view's lifetime.
        viewModel.profileItems.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }
    }

    private fun setupView() {
        with(binding) {
            exit.setDebouncedClickListener { findNavController().popBackStack() }
            btnShow.setDebouncedClickListener { viewModel.openSelectedCity() }
            with(profileRv) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
            }
            // The back key pops the back stack and returns true to consume the event, while other
            // keys return false and pass through.
            root.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    findNavController().popBackStack()
                    true
                } else false
            }
        }
    }
}
