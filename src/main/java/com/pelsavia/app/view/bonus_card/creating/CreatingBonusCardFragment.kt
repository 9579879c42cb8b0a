/*
 * Hosts one form used both to create and to activate a bonus card. The mode comes from the
 * navigation argument or, failing that, from a value stored in UserInteractor. The view model
 * supplies the field items, the continue-button state, date-picker requests and exit events, and
 * the fragment observes each of them. Button clicks, picked dates and an authorization result are
 * passed back to the view model. On either exit event the fragment posts a fragment result and
 * pops back to the profile screen.
 */
package com.pelsavia.app.view.bonus_card.creating

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCreateBonusCardBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.bonus_card.creating.CreatingBonusCardViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreatingBonusCardFragment : Hilt_CreatingBonusCardFragment(R.layout.fragment_create_bonus_card) {

    /**
     * Assigned only inside the viewModels factory lambda, so it must not be read before viewModel
     * is first accessed.
     */
    private lateinit var activateOrCreateBonusCard: ActivateBonusCardParams

    @Inject
    lateinit var assistedFactory: CreatingBonusCardViewModel.AssistedFactory

    @Inject
    lateinit var userInteractor: UserInteractor

    private val args: CreatingBonusCardFragmentArgs by navArgs()
    /**
     * This lambda runs on the first read of viewModel. A navigation argument takes precedence over
     * the interactor value, and any unrecognised interactor value falls back to "creating".
     */
    private val viewModel: CreatingBonusCardViewModel by viewModels {
        // Fallback mode used when no params were passed through navigation arguments
        activateOrCreateBonusCard = when (userInteractor.getActivateOrCreateBonusCard()) {
            "fromCreateBonusCard" -> ActivateBonusCardParams("creating")
            "fromActivateBonusCard" -> ActivateBonusCardParams("activating")
            else -> ActivateBonusCardParams("creating")
        }
        // For example, with no argument and "fromActivateBonusCard" stored, the view model gets
        // actionType "activating".
        val params = args.params ?: activateOrCreateBonusCard
        CreatingBonusCardViewModel.provideFactory(assistedFactory, params)
    }

    private val fieldAdapter: GroupieAdapter by lazy { GroupieAdapter() }
    private val binding: FragmentCreateBonusCardBinding by viewBinding { _: CreatingBonusCardFragment ->
        FragmentCreateBonusCardBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of viewModel, which runs the factory and sets
        // activateOrCreateBonusCard before the title lookup below needs it.
        collectDefaultEvents(viewModel)
        setListenerResult()
        // Uses the same precedence as the factory. An actionType other than the two known ones
        // leaves the title empty.
        binding.toolbar.title = when (args.params?.actionType ?: activateOrCreateBonusCard.actionType) {
            "activating" -> getString(R.string.activating_bonus_card)
            "creating" -> getString(R.string.creating_bonus_card)
            else -> ""
        }
        binding.toolbar.setOnMenuIconClickListener {
            onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            viewModel.continueClicked()
            KeyboardUtils.hideKeyboard(requireView())
        }

        setupRecyclerView()
        collectItems()
        collectButtonEnabled()
        collectShowCalendar()
        collectExit()

        // Called last, once every observer is attached.
        viewModel.loadProfile()
    }

    private fun setupRecyclerView() = with(binding) {
        rvItems.layoutManager = LinearLayoutManager(requireContext())
        rvItems.adapter = fieldAdapter
    }

    private fun setListenerResult() {
        // Only the "AUTHO" key matters here; the request key and bundle are ignored.
        setFragmentResultListener("AUTHO") { _, _ -> viewModel.userAuthorized() }
    }

    private fun collectItems() {
        viewModel.itemsFlow.observe(viewLifecycleOwner) { items ->
            fieldAdapter.update(items.data)
        }
    }

    private fun collectButtonEnabled() {
        viewModel.continueEnabledMutableFlow.observe(viewLifecycleOwner) { enable ->
            binding.btnContinue.enable(enable)
        }
    }

    private fun collectShowCalendar() {
        // The triple's values are passed unchanged as the dialog's initial year, month and day.
        viewModel.showCalendar.observe(viewLifecycleOwner) { triple ->
            val dp = DatePickerDialog(
                requireContext(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                { view, year, monthOfYear, dayOfMonth ->
                    // DatePicker months are zero-based
                    viewModel.setBirthdate(year, monthOfYear + 1, dayOfMonth)
                },
                triple.first,
                triple.second,
                triple.third
            )
            // Capping at the current time prevents picking a birthdate in the future.
            dp.datePicker.maxDate = System.currentTimeMillis()
            dp.show()
        }
    }

    private fun collectExit() {
        // Sends the emitted email under KEY_EMAIL. The pop keeps profileUserFragment on the stack
        // because inclusive is false.
        viewModel.exitEmail.observe(viewLifecycleOwner) { exitEmail ->
            setFragmentResult(RK_BONUS_CARD_CREATED, bundleOf(KEY_EMAIL to exitEmail))
            val navController = findNavController()
            navController.popBackStack(R.id.profileUserFragment, false)
        }

        viewModel.exitAfterActivation.observe(viewLifecycleOwner) { exitAfterActivation ->
            setFragmentResult(RK_BONUS_CARD_ACTIVATED, bundleOf())
            val navController = findNavController()
            navController.popBackStack(R.id.profileUserFragment, false)
        }
    }

    /**
     * Result keys and the bundle key that the receiving screen must use to read these results.
     */
    companion object {
        const val RK_BONUS_CARD_CREATED = "bonus_card_created"
        const val KEY_EMAIL = "created"

        const val RK_BONUS_CARD_ACTIVATED = "bonus_card_activated"
    }

}
