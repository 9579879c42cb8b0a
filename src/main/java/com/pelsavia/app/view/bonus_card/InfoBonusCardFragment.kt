/*
 * Shows the bonus card screen. On view creation it may ask the view model once to open card
 * creation, shows an alert when a `param` argument is present, fills a RecyclerView from the view
 * model's `bonusCardItems` LiveData through a GroupieAdapter, and then calls `viewModel.init()`.
 * The system back button and the exit button both go through `navigateBack`. That method either
 * pops to home and selects the HOME tab, or navigates up, depending on the `fromMain` argument.
 */
package com.pelsavia.app.view.bonus_card

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBonusCardInfoBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.viewmodel.bonus_card.BonusCardViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoBonusCardFragment : Hilt_InfoBonusCardFragment(R.layout.fragment_bonus_card_info) {

    /**
     * One adapter instance lives as long as the fragment, while each newly created view gets a
     * fresh RecyclerView attached to it.
     */
    private val itemsAdapter = GroupieAdapter()
    private val binding by viewBinding(FragmentBonusCardInfoBinding::bind)
    private val viewModel: BonusCardViewModel by viewModels()
    private val args: InfoBonusCardFragmentArgs by navArgs()

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    /**
     * This is read once from the raw arguments bundle. A missing bundle or key gives false, so
     * back navigation then falls through to navigateUp.
     */
    private val fromMain: Boolean by lazy {
        arguments?.getBoolean("fromMain") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps this callback active only while the
        // fragment is started. This way system back takes the same route as the exit button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set back to false after use. The arguments bundle outlives the view, so a
        // rebuilt view would otherwise open card creation again.
        if (arguments?.getBoolean("fromCreateBonusCard") == true) {
            viewModel.openCreateBonusCard()
            arguments?.putBoolean("fromCreateBonusCard", false)
        }
        collectDefaultEvents(viewModel)
        setupView()
        collectBonusCardData()
        viewModel.init()
    }

    private fun collectBonusCardData() {
        // Each emission replaces the whole group list. Observing with viewLifecycleOwner ends the
        // subscription when the view is destroyed.
        viewModel.bonusCardItems.observe(viewLifecycleOwner) { data ->
            itemsAdapter.replaceAll(data)
        }
    }

    private fun setupView() {
        if (args.param != null) {
            showAlert(args.param!!)
        }
        binding.exit.setDebouncedClickListener {
            navigateBack()
        }
        binding.bonusRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }

    private fun navigateBack() {
        // From main, this screen is popped and the bottom bar is switched to HOME. Otherwise the
        // controller moves up to the parent destination.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }
}
