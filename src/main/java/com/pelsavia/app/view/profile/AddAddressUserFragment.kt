/*
 * Shows a list of profile items in a RecyclerView and feeds address and city choices returned by
 * other screens into AddAddressUserViewModel. The view model is created from the injected assisted
 * factory plus the navigation arguments. onViewCreated registers result listeners, event
 * collection, view setup and the list observer before calling init.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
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
import com.pelsavia.app.viewmodel.profile.AddAddressUserViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddAddressUserFragment :
    Hilt_AddAddressUserFragment(R.layout.fragment_change_user_address) {

    companion object {
        /**
         * Request key whose results go straight to the view model's onResultReceived; a screen
         * must use this exact key for its result to arrive here.
         */
        const val UPDATE = "update"
    }

    @Inject
    lateinit var viewModelFactory: AddAddressUserViewModel.AssistedFactory

    private val binding by viewBinding(FragmentChangeUserAddressBinding::bind)

    private val args by navArgs<AddAddressUserFragmentArgs>()
    private val itemsAdapter = GroupieAdapter()

    /**
     * Created lazily on first access. The bound reference in setResultListener is that access, so
     * the factory and navArgs must be ready by onViewCreated.
     */
    private val viewModel by viewModels<AddAddressUserViewModel> {
        AddAddressUserViewModel.provideFactory(viewModelFactory, args)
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

        // Each listener reads the parcelable under the same string as its request key; a missing
        // or wrongly typed value yields null and the result is dropped.
        setFragmentResultListener("address_street") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_street")?.let {
                viewModel.savedAddress(it)
            }
        }

        setFragmentResultListener("address_map") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_map")?.let {
                viewModel.savedAddress(it)
            }
        }

        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CityDom>("SEARCH_CITY_REQUEST_KEY")?.let {
                viewModel.setCity(it)
            }
        }
    }

    private fun collectProfileData() {
        // Each emission replaces the whole adapter contents, letting Groupie diff old and new
        // items rather than append.
        viewModel.profileItems.observe(viewLifecycleOwner) { profileItems ->
            itemsAdapter.replaceAll(profileItems)
        }
    }

    private fun setupView() {
        binding.run {
            exit.setDebouncedClickListener {
                findNavController().popBackStack()
            }
            btnShow.setDebouncedClickListener {
                viewModel.openSelectedCity()
            }

            // The adapter is a field, so it outlives the view and keeps its items across view
            // recreation.
            profileRv.layoutManager = LinearLayoutManager(requireContext())
            profileRv.adapter = itemsAdapter
        }
    }
}
