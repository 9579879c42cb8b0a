/*
 * Shows a titled list of items from SaleTermsViewModel in a dialog that cannot be cancelled by an
 * outside touch or by the dialog's default back handling. The view model is created lazily through
 * an injected assisted factory with a page id. onViewCreated then wires the exit button, the
 * shared event collection, the RecyclerView and the LiveData observers, and only then asks the
 * view model to set up.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentContactsBinding
import com.pelsavia.app.viewmodel.profile.SaleTermsViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SaleTermsFragment : Hilt_SaleTermsFragment() {

    @Inject
    lateinit var viewModelFactory: SaleTermsViewModel.AssistedFactory

    private val binding: FragmentContactsBinding by viewBinding(CreateMethod.INFLATE)
    private val args: SaleTermsFragmentArgs by navArgs()
    private val itemsAdapter = GroupieAdapter()
    /**
     * When neither the info_page_id argument nor the navigation argument is set, an empty id is
     * passed. The factory lambda runs on first access, which comes after Hilt has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<SaleTermsViewModel> {
        // The page id passed in the arguments takes precedence over the navigation argument
        SaleTermsViewModel.provideFactory(
            viewModelFactory,
            arguments?.getString("info_page_id") ?: args.infoPage.orEmpty()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Because the dialog is made non-cancelable, this listener is what lets the back key close
        // it; returning true consumes the key, and returning false leaves every other key to the
        // dialog.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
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
        setCancelable(false)
        // The exit button pops the navigation back stack rather than calling dismiss, unlike the
        // back key.
        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        // Runs last, so the adapter and observers are already in place for whatever the view model
        // posts.
        viewModel.setup()
    }

    private fun collectItems() {
        // Each emitted list replaces the adapter's whole contents; both observers stop when the
        // view lifecycle ends.
        viewModel.listingLiveData.observe(viewLifecycleOwner) {
            itemsAdapter.replaceAll(it)
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.titleTextView.text = it
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }
}
