/*
 * Shows a modal screen where the user edits profile fields listed in a RecyclerView, with a done
 * button, a policy text and a birthdate picker. A view model built from the navigation arguments
 * publishes the list items, the button state, exit requests, date-picker requests and a birthdate
 * alert, and this fragment renders each of them. Dates picked here go back to the view model as
 * "yyyy-MM-dd" strings through setBirthdate. Observers and collectors are registered before
 * viewModel.init() is called.
 */
package com.pelsavia.app.view.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentUserDataChangesShortBinding
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.profile.UserDataChangesShortViewModel
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Short modal window for changing user data.
 */
@AndroidEntryPoint
class UserDataChangesShortFragment : Hilt_UserDataChangesShortFragment() {

    /**
     * Hilt injects this; the lazy viewModel delegate below reads it on first access, so the view
     * model must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: UserDataChangesShortViewModel.AssistedFactory

    /**
     * isFromBonusCardHint picks the done-button label, and the whole args object is handed to the
     * view model factory.
     */
    val args: UserDataChangesShortFragmentArgs by navArgs()

    /**
     * INFLATE makes the delegate inflate the layout itself, which is why onCreateView ignores the
     * inflater and container.
     */
    private val binding by viewBinding<FragmentUserDataChangesShortBinding>(CreateMethod.INFLATE)

    /**
     * One adapter lives as long as the fragment instance; each profileItems emission replaces its
     * entire contents.
     */
    private val itemsAdapter = GroupieAdapter()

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
        // Every observer and collector is set up before viewModel.init(), so whatever init
        // publishes already has a receiver.
        collectDefaultEvents(viewModel)
        setupView()
        collectProfileData()
        collectButtonEnabled()
        collectExit()
        collectShowCalendar()
        collectShowBirthdateAlertEvent()
        viewModel.init()
        //close keyboard if click out edit text field
        setCloseKeyboardOnOutsideOfEditTextClickListener(binding.profileRv)
        setCloseKeyboardOnOutsideOfEditTextClickListener(binding.linearLayoutCompat3)
    }

    override fun processLoadingEvent(loading: ViewEvent.Loading) {
        super.processLoadingEvent(loading)

        // After every HideLoading event the soft keyboard is opened again, presumably so the user
        // can keep typing into the fields.
        if (loading is ViewEvent.Loading.HideLoading)
            KeyboardUtils.showKeyboard(requireContext())
    }

    private fun collectButtonEnabled() {
        viewModel.buttonDisabled.observe(viewLifecycleOwner) {
            // buttonDisabled is inverted here: true disables btnDone, false enables it.
            if (it) {
                binding.btnDone.disable()
            } else {
                binding.btnDone.enable(true)
            }
        }
    }

    private fun collectProfileData() {
        viewModel.profileItems.observe(viewLifecycleOwner) {
            itemsAdapter.replaceAll(it)
        }
    }

    private fun collectExit() {
        viewModel.exit.observe(viewLifecycleOwner) {
            // Nothing happens unless isExitNeeded is set. An empty "update" result is posted
            // before popping, so the previous screen can react under that key.
            if (it.isExitNeeded) {
                if (it.isUpdateNeeded)
                    setFragmentResult("update", Bundle())
                findNavController().popBackStack()
            }
        }
    }

    private fun collectShowCalendar() {
        launchInMain {
            viewModel.showCalendar
                .collect { birthDate ->
                    if (birthDate.isNullOrBlank()) {
                        DatePickerDialog(
                            requireContext(),
                            R.style.Theme_LGCity_Dialog_DatePicker,
                            { _, year, monthOfYear, dayOfMonth ->
                                val month = (monthOfYear + 1).toString()
                                val day = dayOfMonth.toString()
                                // The picker's month is zero-based, so 1 is added, and month and
                                // day are padded to two digits. For example year 2001, monthOfYear
                                // 2, dayOfMonth 5 becomes "2001-03-05".
                                viewModel.setBirthdate(
                                    "${year}-${
                                        if ((monthOfYear + 1) < 10) "0$month" else month
                                    }-${
                                        if (dayOfMonth < 10) "0$day" else day
                                    }"
                                )
                            },
                            Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH),
                            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                        ).setMaxDateToday()
                            .show()
                    } else {
                        // The stored date must have three numeric parts split by "-". For example
                        // "1990-07-15" opens the picker at 1990, month index 6, day 15.
                        // Non-numeric parts make toInt throw, and fewer than three parts make the
                        // destructuring throw.
                        val (year, month, day) = birthDate.split("-").map(String::toInt)

                        DatePickerDialog(
                            requireContext(),
                            R.style.Theme_LGCity_Dialog_DatePicker,
                            { _, y, m, d ->
                                val mon = (m + 1).toString()
                                val days = d.toString()
                                viewModel.setBirthdate(
                                    "$y-${if ((m + 1) < 10) "0$mon" else mon}-${if (d < 10) "0$days" else days}"
                                )
                            },
                            year, month - 1, day
                        ).setMaxDateToday()
                            .show()
                    }
                }
        }
    }

    private fun collectShowBirthdateAlertEvent() {
        launchInMain {
            // Each emission opens a modal alert. Its call action starts ACTION_DIAL with a tel
            // URI, which opens the dialer with the number filled in but does not place the call.
            viewModel.showBirthdateAlert.collect {
                showAlert(
                    params = AlertParams(
                        title = getString(R.string.cant_edit_birthdate_title),
                        subtitle = getString(R.string.cant_edit_birthdate_description),
                        firstAction = AlertAction(
                            title = getString(R.string.call),
                            action = {
                                val intent =
                                    Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.fromParts("tel", "+70000000000", null)
                                    )
                                requireContext().startActivity(intent)
                            }
                        ),
                        showCloseIcon = true,
                        type = AlertType.Modal
                    )
                )
            }
        }

    }

    private fun setupView() {
        with(binding) {
            btnDone.setDebouncedClickListener {
                viewModel.changeData()
            }
            // The agreement view's "later" control is hidden here. LinkMovementMethod makes the
            // links inside the policy text clickable.
            agreementPolicy.later.visibility = View.GONE
            agreementPolicy.policy.movementMethod = LinkMovementMethod.getInstance()
            // Closing this way pops without posting the "update" result.
            exit.setDebouncedClickListener { findNavController().popBackStack() }
            profileRv.layoutManager = LinearLayoutManager(requireContext())
            profileRv.adapter = itemsAdapter

            if (args.isFromBonusCardHint)
                binding.btnDone.text = getString(R.string.further)
            else
                binding.btnDone.text = getString(R.string.done)
        }
    }

    /**
     * maxDate is set one second before now, so today and earlier days can be picked but future
     * days cannot. The same dialog is returned so that show() can be chained.
     */
    private fun DatePickerDialog.setMaxDateToday() =
        this.apply {
            datePicker.maxDate = System.currentTimeMillis() - 1000
        }

    /**
     * The view model is created lazily on first access, and the assisted factory receives the
     * navigation args.
     */
    private val viewModel: UserDataChangesShortViewModel by viewModels {
        UserDataChangesShortViewModel.provideFactory(viewModelFactory, args)
    }
}
