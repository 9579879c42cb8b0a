/*
 * Shows the user's profile as a list of items from UserInformationViewModel and reacts to results
 * posted back by other screens. onViewCreated registers the result listeners, wires the list and
 * exit button, starts observing profileItems and then calls init on the view model. Each
 * profileItems emission replaces the whole adapter content. Results under UPDATE and UPDATE_EMAIL
 * go straight to the view model, while a phone change result reloads the data and shows a popup.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentUserInformationBinding
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.viewmodel.profile.UserInformationViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserInformationFragment: Hilt_UserInformationFragment(R.layout.fragment_user_information) {
    private val binding: FragmentUserInformationBinding by viewBinding(FragmentUserInformationBinding::bind)
    private val itemsAdapter = GroupieAdapter()

    @Inject
    lateinit var viewModelFactory: UserInformationViewModel.AssistedFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * first access happens in onViewCreated.
     */
    private val viewModel: UserInformationViewModel by viewModels {
        UserInformationViewModel.provideFactory(assistedFactory = viewModelFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener(UPDATE, viewModel::onResultReceived)
        setFragmentResultListener(UPDATE_EMAIL, viewModel::onResultReceived)
        // Clearing the key drops any result still stored under it, then init reloads the profile
        // before the success popup is shown.
        setFragmentResultListener(
            requestKey = "phoneChangeSuccess",
            listener = { _, _ ->
                clearFragmentResult("phoneChangeSuccess")
                viewModel.init()
                showAlert(
                    AlertParams(
                        title = getString(R.string.number_successfully_changed),
                        type = AlertType.Popup
                    )
                )
            }
        )

        collectDefaultEvents(viewModel)
        setupView()
        collectProfileData()

        viewModel.init()
    }


    private fun collectProfileData() {
        viewModel.profileItems.observe(viewLifecycleOwner) {
            itemsAdapter.replaceAll(it)
        }
    }

    private fun setupView() {
        binding.exit.setDebouncedClickListener { exit() }
        binding.profileRv.layoutManager = LinearLayoutManager(requireContext())
        binding.profileRv.adapter = itemsAdapter
    }

    fun exit() {
        // Pops the back stack only when the parent manager holds exactly one fragment; with any
        // other count the tap does nothing.
        if (parentFragmentManager.fragments.size == 1) {
            findNavController().popBackStack()
        }
    }

    companion object {
        const val UPDATE = "update"
        const val UPDATE_EMAIL = "update_email"
    }
}
