/*
 * Shows a non-cancelable dialog with a title and a RecyclerView of rows, both fed by a view model
 * built through an injected assisted factory. The view comes from the contacts layout, reused here
 * with its title cleared. In onViewCreated the list and title observers are attached before the
 * view model's setup() is called. Each list emission replaces the whole adapter content.
 */
package com.pelsavia.app.view.profile

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentContactsBinding
import com.pelsavia.app.viewmodel.profile.AdvertisingTermsViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdvertisingTermsFragment : Hilt_AdvertisingTermsFragment() {

    private val binding: FragmentContactsBinding by viewBinding(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelFactory: AdvertisingTermsViewModel.AssistedFactory

    private val itemsAdapter = GroupieAdapter()

    /**
     * Created lazily on first access in onViewCreated, by which point Hilt has injected
     * viewModelFactory; touching viewModel earlier would hit the uninitialized lateinit.
     */
    private val viewModel by viewModels<AdvertisingTermsViewModel> { AdvertisingTermsViewModel.provideFactory(viewModelFactory) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog is not cancelable, so the back key dismisses it explicitly
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                // Returning true consumes the back key so it is not handled again; every other key
                // returns false and passes through.
                KeyEvent.KEYCODE_BACK -> { dismiss(); true }
                else -> { false }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.apply {
            // Blanked so no layout text shows until titleLiveData delivers a value.
            titleTextView.text = ""
            // Closes by popping the navigation back stack rather than calling dismiss().
            exit.setDebouncedClickListener { findNavController().popBackStack() }
        }
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        viewModel.setup()
    }

    private fun collectItems() {
        viewModel.listingLiveData.observe(viewLifecycleOwner, itemsAdapter::replaceAll)
        viewModel.titleLiveData.observe(viewLifecycleOwner) { binding.titleTextView.text = it }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }

}
