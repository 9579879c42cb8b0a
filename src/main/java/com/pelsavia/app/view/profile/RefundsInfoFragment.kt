/*
 * Shows refund information as a list, reusing the contacts screen's layout and binding. The
 * fragment attaches a Groupie adapter to the RecyclerView and observes the view model's listing,
 * title and download flag. It then calls setup() on the view model. The back press and the exit
 * button both go through one routine, and what it does depends on the fromMain argument. When the
 * download flag becomes true, the fragment opens a fixed document link in an external app and
 * clears the flag.
 */
package com.pelsavia.app.view.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentContactsBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.viewmodel.profile.RefundsInfoViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Информация о возврате. Использует разметку и биндинг экрана контактов ([FragmentContactsBinding]).
 */
@AndroidEntryPoint
class RefundsInfoFragment : Hilt_RefundsInfoFragment(R.layout.fragment_contacts) {

  private val binding by viewBinding(FragmentContactsBinding::bind)
  @Inject lateinit var navBarInteractor: BottomNavBarInteractor

  @Inject lateinit var viewModelFactory: RefundsInfoViewModel.AssistedFactory

  private val itemsAdapter = GroupieAdapter()
  private val viewModel: RefundsInfoViewModel by viewModels {
    RefundsInfoViewModel.provideFactory(viewModelFactory)
  }
  /**
   * A missing bundle or key yields false, so back navigation falls back to navigateUp.
   */
  private val fromMain by lazy { arguments?.getBoolean("fromMain") ?: false }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as lifecycle owner, so the system back gesture runs
    // navigateBack while the fragment is active.
    requireActivity().onBackPressedDispatcher.addCallback(this) { navigateBack() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.exit.setDebouncedClickListener { navigateBack() }

    collectDefaultEvents(viewModel = viewModel)

    setupRecyclerView()
    collectItems()

    // Called last, once the adapter and all observers are in place.
    viewModel.setup()
  }

  private fun navigateBack() {
    // Coming from the main screen, the fragment pops itself and reselects the HOME tab so the
    // bottom bar matches the screen shown.
    if (fromMain) {
      findNavController().popBackStack()
      navBarInteractor.selectNavBarItem(item = NavItem.HOME)
    } else {
      findNavController().navigateUp()
    }
  }

  private fun collectItems() {
    // Each emission replaces the whole item list in the adapter.
    viewModel.listingLiveData.observe(viewLifecycleOwner) { listing ->
      itemsAdapter.replaceAll(listing)
    }
    viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
      binding.titleTextView.text = title
    }
    viewModel.downloadFileLiveData.observe(viewLifecycleOwner) { shouldDownload ->
      if (shouldDownload) {
        startActivity(
          Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
              "https://shop.example/upload/returns/Zayavlenie_na_vozvrat_v2.DOCX",
            )
          )
        )
        // Clearing the flag keeps a re-attached observer from opening the link again. postValue
        // applies the change asynchronously on the main thread.
        viewModel.downloadFileLiveData.postValue(false)
      }
    }
  }

  private fun setupRecyclerView() {
    binding.rvFields.run {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = itemsAdapter
    }
  }
}
