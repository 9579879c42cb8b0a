/*
 * Shows one bonus card's details and its purchase history in a list, and hands an unlink result
 * back to the screen below. The card comes from the BONUS_CARD_DETAILS argument if present,
 * otherwise from navigation args, and goes into the view model through the injected assisted
 * factory. onViewCreated first sets up the list and listeners, then starts observing view model
 * data, and only then asks for the history, so the first results land in a ready adapter. URLs it
 * observes open in an external viewer.
 */
package com.pelsavia.app.view.bonus_card

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBonusCardDetailsBinding
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.viewmodel.bonus_card.BonusCardDetailsViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusCardDetailsFragment :
    Hilt_BonusCardDetailsFragment(R.layout.fragment_bonus_card_details) {

    companion object {
        /**
         * Bundle key for a card passed directly in the arguments; a card found under it is used
         * ahead of the navArgs card.
         */
        const val BONUS_CARD_DETAILS = "BONUS_CARD_DETAILS"
        /**
         * Result key sent to the previous screen; its value differs from the "UNLINK_CARD" key
         * this fragment listens on.
         */
        const val UNLINK_CARD = "UNLINK_BONUS_CARD"
    }

    @Inject
    lateinit var assistedFactory: BonusCardDetailsViewModel.AssistedFactory

    private val args: BonusCardDetailsFragmentArgs by navArgs()

    private val viewModel by viewModels<BonusCardDetailsViewModel> {
        BonusCardDetailsViewModel.provideFactory(
            assistedFactory,
            arguments?.getParcelable<BonusCardDom>(BONUS_CARD_DETAILS)
                ?: args.bonusCard
        )
    }

    private val bonusCardDetailsBinding: FragmentBonusCardDetailsBinding by viewBinding(
        FragmentBonusCardDetailsBinding::bind
    )

    private val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectDefaultEvents(viewModel)
        collectListing()
        viewModel.loadPurchasesHistory()
    }

    private fun setupView() {
        // Forwards the unlink result to the previous screen and closes this one
        setFragmentResultListener("UNLINK_CARD") { _, bundle ->
            setFragmentResult(UNLINK_CARD, bundle)
            findNavController().popBackStack()
        }
        with(bonusCardDetailsBinding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            rvBonusCard.apply {
                adapter = itemsAdapter
                this.layoutManager = LinearLayoutManager(
                    rvBonusCard.context
                )
                // With no item animator, adapter updates redraw the list without animation.
                itemAnimator = null
            }
        }
    }

    private fun collectListing(){
        launchInMain {
            viewModel.itemsFlow.observe(viewLifecycleOwner) { data ->
                if(data?.data != null) {
                    // Only reached when both the value and its data are non-null; otherwise the
                    // current list stays as it is.
                    itemsAdapter.update(data.data)
                }
            }
        }
        launchInMain {
            viewModel.jwtMutableFlow.observe(viewLifecycleOwner) { url ->
                if (url != null) {
                    // Each non-null URL starts an ACTION_VIEW intent from the hosting activity.
                    requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

}
