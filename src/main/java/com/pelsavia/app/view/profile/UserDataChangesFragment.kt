/*
 * Shows a list of profile items from UserDataChangesViewModel and lets the user pick a birthdate.
 * The profileItems LiveData fills a Groupie adapter in the RecyclerView. Each showCalendar
 * emission opens a date picker whose choice goes back through setBirthdate. The exit button pops
 * the back stack, and every pause posts an "update" fragment result.
 */
package com.pelsavia.app.view.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentUserDataChangesBinding
import com.pelsavia.app.viewmodel.profile.UserDataChangesViewModel
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class UserDataChangesFragment : Hilt_UserDataChangesFragment() {
  private val binding by viewBinding<FragmentUserDataChangesBinding>(CreateMethod.INFLATE)
  private val itemsAdapter = GroupieAdapter()

  @Inject
  lateinit var viewModelFactory: UserDataChangesViewModel.AssistedFactory
  /**
   * Built lazily through the injected assisted factory, so viewModelFactory must already be
   * injected when viewModel is first read in onViewCreated.
   */
  private val viewModel by viewModels<UserDataChangesViewModel> { UserDataChangesViewModel.provideFactory(viewModelFactory) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    onFullHeight = true
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    collectDefaultEvents(viewModel)
    setupView()
    collectProfileData()
    collectShowCalendar()
    // The observer and the calendar collector are attached before init() runs, so receivers are in
    // place for what it produces.
    viewModel.init()
  }

  private fun collectProfileData() {
    viewModel.profileItems.observe(viewLifecycleOwner) {
      itemsAdapter.replaceAll(it)
    }
  }

  private fun collectShowCalendar() {
    launchInMain {
      viewModel.showCalendar.collect {
        // A new dialog is built for each showCalendar emission. It opens on the current year,
        // month and day from Calendar, whose zero-based MONTH matches the dialog's month argument.
        val datePickerDialog = DatePickerDialog(
          requireContext(),
          android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
          { _, year, monthOfYear, dayOfMonth ->
            // Birthdate as yyyy-MM-dd with zero-padded month and day
            val dayVal = dayOfMonth.toString()
            // monthOfYear is zero-based, so 1 is added and single digits are padded: month index 2
            // with day 5 ends the string in -03-05.
            val monthVal = (monthOfYear + 1).toString()
            viewModel.setBirthdate(
              "$year-${if (monthOfYear + 1 < 10) "0$monthVal" else monthVal}-${if (dayOfMonth < 10) "0$dayVal" else dayVal}"
            )
          }, Calendar.getInstance()
            .get(Calendar.YEAR
            ), Calendar.getInstance()
            .get(Calendar.MONTH
            ), Calendar.getInstance()
            .get(Calendar.DATE)
        )
        datePickerDialog.show()
      }
    }
  }

  override fun onPause() {
    // Runs on every pause, not only on leaving, and sends an empty Bundle, so any listener for
    // "update" is notified each time.
    setFragmentResult("update", Bundle())
    super.onPause()
  }

  private fun setupView() {
    val navController = findNavController()
    binding.exit.setDebouncedClickListener {
      navController.popBackStack()
    }
    binding.profileRv.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = itemsAdapter
    }
  }
}
