/*
 * Shows a review form as a list of items from ReviewViewModel and sends it through the view model.
 * onViewCreated sets up click handlers, observers and the adapter before calling
 * viewModel.setup(), so values emitted during setup reach an attached UI. When dismissLiveData
 * emits, a result dialog is shown with openStore and close as its callbacks, and both of them end
 * by popping this screen off the back stack.
 */
package com.pelsavia.app.view.other

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentReviewBinding
import com.pelsavia.app.viewmodel.other.ReviewViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {

    private val binding by viewBinding<FragmentReviewBinding>(CreateMethod.INFLATE)

    @Inject
    lateinit var viewModelAssistedFactory: ReviewViewModel.AssistedFactory

    /**
     * The factory is the injected viewModelAssistedFactory, so the view model must not be read
     * before Hilt injection has run.
     */
    private val viewModel by viewModels<ReviewViewModel> { ReviewViewModel.provideFactory(viewModelAssistedFactory) }

    private val fieldAdapter by lazy { GroupieAdapter() }

    /**
     * Keeps the shown result dialog so a later emission or close() can dismiss it.
     */
    private var resultDialog: ReviewResultDialog? = null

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

        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        binding.btnSend.setDebouncedClickListener {
            viewModel.sendReview()
        }

        collectDefaultEvents(viewModel)

        setupRecyclerView()

        collectItems()

        // Runs last so its first values find the observers and the adapter already in place.
        viewModel.setup()
    }

    private fun collectItems() {
        viewModel.listingLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the whole item list.
            fieldAdapter.replaceAll(it)
        }
        viewModel.buttonEnabledLiveData.observe(viewLifecycleOwner) {
            binding.btnSend.enable(it)
        }
        viewModel.dismissLiveData.observe(viewLifecycleOwner) {
            // Dismissing any earlier dialog keeps at most one result dialog on screen.
            resultDialog?.dismiss()
            resultDialog = ReviewResultDialog(::openStore, ::close).apply {
                // The emitted value decides whether the dialog offers the store button.
                arguments = bundleOf(ReviewResultDialog.SHOW_STORE_BUTTON to it)
            }
            resultDialog?.show(childFragmentManager, "ReviewResultDialog")
        }
    }

    private fun openStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.pelsavia.app")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No store app installed, fall back to the web listing
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.pelsavia.app")
                )
            )
        }
        // Once the store is opened, the dialog and this screen are closed as well.
        close()
    }

    private fun close() {
        resultDialog?.dismiss()
        // The reference is cleared so later calls do not dismiss a dialog that is already gone.
        resultDialog = null
        findNavController().popBackStack()
    }

    private fun setupRecyclerView() = with(binding.rvFields) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = fieldAdapter
    }
}
