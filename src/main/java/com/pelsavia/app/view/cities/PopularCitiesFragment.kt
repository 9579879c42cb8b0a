/*
 * Shows a scrolling list of cities fed by PopularCitiesViewModel's flow and forwards user actions
 * to that view model: item taps, the outcome of the location permission request and fragment
 * results under three request keys. The permission launcher is registered in onCreate, and the
 * button listener set up in onViewCreated launches it. The lazily built adapter lives as long as
 * the fragment instance and is attached to each new view.
 */
package com.pelsavia.app.view.cities

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPopularCitiesBinding
import com.pelsavia.app.utils.divider.HorizontalLineDecoration
import com.pelsavia.app.view.cities.items.CityItem
import com.pelsavia.app.viewmodel.cities.PopularCitiesViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PopularCitiesFragment : Hilt_PopularCitiesFragment(R.layout.fragment_popular_cities) {

    private val popularCitiesViewModel: PopularCitiesViewModel by viewModels()
    private val binding by viewBinding(FragmentPopularCitiesBinding::bind)
    /**
     * Assigned in onCreate, which runs before onViewCreated installs the button listener that
     * launches it.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private val citiesAdapter: GroupieAdapter by lazy {
        GroupieAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate meets the rule that result callers must be registered before the
        // fragment is started.
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                locationPermissionsResultReceived(permissions)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectDataEvents()
        collectDefaultEvents(popularCitiesViewModel)
        setResultListeners()
    }

    private fun collectDataEvents() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and starts
        // again for each new view; each emitted list replaces the adapter's contents through
        // update.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            popularCitiesViewModel.citiesFlow.collect {
                citiesAdapter.update(it)
            }
        }
    }

    private fun setupView() {
        binding.citiesRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                // Lays items out from the bottom of the list area instead of the top.
                stackFromEnd = true
            }
            adapter = citiesAdapter
            itemAnimator = SlideInUpAnimator()
            addItemDecoration(HorizontalLineDecoration(R.drawable.horizontal_line_with_paddings,requireContext()))

        }
        binding.btnByGeolocation.setOnClickListener {
            requestPermissionsLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
        // The cast assumes every adapter item is a CityItem; any other item type would throw on
        // click.
        citiesAdapter.setOnItemClickListener { items, _ ->
            popularCitiesViewModel.citySelected(items as CityItem)
        }

    }

    private fun locationPermissionsResultReceived(permissions: Map<String, Boolean>) {
        // Granting any one of the requested location permissions is enough
        val permissionGranted = permissions.values.firstOrNull { it } ?: false
        // For example, coarse granted and fine denied gives true; an empty map gives null from
        // firstOrNull and so false.
        popularCitiesViewModel.locationPermissionResultReceived(permissionGranted)
    }

    /**
     * All three keys share one handler, which receives requestKey to tell the results apart.
     */
    private fun setResultListeners() {
        setFragmentResultListener("CONFIRM_CITY_REQUEST_KEY") { requestKey, bundle ->
            popularCitiesViewModel.onResultReceived(requestKey, bundle)
        }
        setFragmentResultListener("MAIN_REQUEST_KEY") { requestKey, bundle ->
            popularCitiesViewModel.onResultReceived(requestKey, bundle)
        }
        setFragmentResultListener("empty cites") { requestKey, bundle ->
            popularCitiesViewModel.onResultReceived(requestKey, bundle)
        }
    }
}
