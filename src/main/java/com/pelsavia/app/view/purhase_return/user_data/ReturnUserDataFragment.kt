/*
 * Screen that shows a list of user data items and a continue button whose enabled state comes from
 * the view model. On view creation it subscribes to three view model flows for continue
 * availability, the item list and single-item changes, all tied to the view lifecycle, and then
 * wires the list and buttons. A city picked on a search screen comes back as a fragment result and
 * goes to the view model. Each resume asks the view model to check the address again.
 */
package com.pelsavia.app.view.purhase_return.user_data

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnUserDataBinding
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.viewmodel.purhase_return.user_data.ReturnUserDataViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnUserDataFragment : Hilt_ReturnUserDataFragment(R.layout.fragment_return_user_data) {

  private val binding by viewBinding<FragmentReturnUserDataBinding>()

  private val viewModel: ReturnUserDataViewModel by viewModels()

  /**
   * Lazy, so one adapter exists per fragment instance and is reused if the view is recreated.
   */
  private val itemsAdapter by lazy { GroupieAdapter() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    collectDefaultEvents(viewModel)
    collectContinueAvailability()
    collectItems()
    collectItemChanged()
    initViews()
    // Обрабатываем город, выбранный в поиске
    setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
      val city: CityDom? = bundle.getParcelable("SEARCH_CITY_REQUEST_KEY")
      if (city != null) {
        viewModel.cityChosen(city)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    viewModel.checkAddress()
  }

  private fun collectContinueAvailability() =
      viewModel.continueEnabledMutableFlow
          .observe(viewLifecycleOwner) { binding.btnShow.enable(it) }

  private fun collectItems() =
      viewModel.itemsFlow.observe(viewLifecycleOwner) { itemsAdapter.update(it) }

  private fun collectItemChanged() = viewModel.itemChangedFlow.observe(viewLifecycleOwner) {
    // Calls notifyChanged on the emitted item itself, skips null emissions, and posts to the list
    // so the call runs after any layout pass in progress.
    it?.run { binding.rvItems.post { notifyChanged() } }
  }

  private fun initViews() {
    binding.exit.setOnClickListener { onBackPressed() }
    binding.rvItems.apply {
      layoutManager = LinearLayoutManager(this@ReturnUserDataFragment.context)
      adapter = this@ReturnUserDataFragment.itemsAdapter
    }
    binding.btnShow.setOnClickListener { viewModel.continueClicked() }
  }
}
