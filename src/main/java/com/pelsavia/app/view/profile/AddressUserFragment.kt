/*
 * Shows a list of items supplied by AddressUserViewModel in a vertical RecyclerView through a
 * Groupie adapter. On view creation it registers fragment-result listeners, collects the view
 * model's default events, wires the buttons and list, observes the item list, and finally calls
 * viewModel.init(). Results from other screens, a generic update and a selected city, are passed
 * on to the view model, which rebuilds the list.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentUserAddressBinding
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.viewmodel.profile.AddressUserViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressUserFragment : Hilt_AddressUserFragment(R.layout.fragment_user_address) {

    companion object {
        /**
         * Request key whose results go straight to viewModel.onResultReceived.
         */
        const val UPDATE = "update"
    }

    @Inject
    lateinit var viewModelFactory: AddressUserViewModel.AssistedFactory

    private val binding by viewBinding(FragmentUserAddressBinding::bind)

    private val itemsAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * Created through the injected assisted factory, so viewModelFactory must already be injected
     * when this is first read in onViewCreated.
     */
    private val viewModel: AddressUserViewModel by viewModels {
        AddressUserViewModel.provideFactory(viewModelFactory)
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

        // The request key and the bundle entry use the same string; a missing CityDom is ignored
        // by the ?.let.
        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CityDom>("SEARCH_CITY_REQUEST_KEY")?.let {
                viewModel.cityChanged(it)
            }
        }
    }

    private fun collectProfileData() {
        // Tied to viewLifecycleOwner so updates stop with the view; every emission replaces the
        // whole adapter content.
        viewModel.profileItems.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }
    }

    private fun setupView() {
        binding.exit.setDebouncedClickListener { findNavController().popBackStack() }
        binding.btnShow.setDebouncedClickListener { viewModel.openSelectedAddress() }

        binding.profileRv.layoutManager = LinearLayoutManager(requireContext())
        binding.profileRv.adapter = itemsAdapter
    }

}
