/*
 * Lets the user search for a locality and pick one, or ask for their current location, and passes
 * the choice to other screens as fragment results. Taps on list items go to SearchCitiesViewModel.
 * Its resultFlow is forwarded under SEARCH_CITY_REQUEST_KEY, and its navigateToBack signal closes
 * this screen. A result returned under CONFIRM_CITY_REQUEST_KEY goes to the view model first, and
 * the same bundle then decides whether the search field is reset. A location lookup passes a
 * permission request and a GPS check before the view model is asked for a position.
 */
package com.pelsavia.app.view.cities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBaseSearchBinding
import com.pelsavia.app.utils.divider.HorizontalLineDecoration
import com.pelsavia.app.view.cities.items.CityWithRegionItem
import com.pelsavia.app.view.cities.items.ShowTitleUnderLine
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.app.viewmodel.cities.SearchCitiesViewModel
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import com.yandex.mapkit.user_location.UserLocationLayer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchCitiesFragment : Hilt_SearchCitiesFragment() {
    private val searchCitiesViewModel by viewModels<SearchCitiesViewModel>()
    /**
     * The binding is built from requireView, so reading it while the fragment has no view throws.
     */
    private val searchCitiesBinding by viewBinding<SearchCitiesFragment, FragmentBaseSearchBinding> {
        FragmentBaseSearchBinding.bind(it.requireView())
    }
    private val citiesAdapter: GroupieAdapter by lazy { GroupieAdapter() }
    private var userLocationLayer: UserLocationLayer? = null
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>

    companion object {
        // An empty bundle is posted under MAIN_REQUEST_KEY when the screen closes, and view-model
        // bundles are posted under SEARCH_CITY_REQUEST_KEY.
        const val MAIN_REQUEST_KEY = "MAIN_REQUEST_KEY"
        const val SEARCH_CITY_REQUEST_KEY = "SEARCH_CITY_REQUEST_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it already exists when a confirmation screen
        // returns its result.
        setFragmentResultListener("CONFIRM_CITY_REQUEST_KEY") { requestKey, bundle ->
            searchCitiesViewModel.onConfirmCityResultReceived(requestKey, bundle)
            checkBundleForDismiss(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.fitsSystemWindows = true
        collectResult()
        collectNavigateToMain()
        // A city row changes the selected city, and the title row starts the current-location
        // lookup. Other item types do nothing.
        citiesAdapter.setOnItemClickListener { item, _ ->
            if (item is CityWithRegionItem) searchCitiesViewModel.changeCity(item.dom)
            if (item is ShowTitleUnderLine) getLocationUser()
        }
        requestPermissionsLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                ::locationPermissionsResultReceived
            )
        // Fine location is requested as soon as the view exists. A refusal leads to the settings
        // prompt in locationPermissionsResultReceived.
        requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun getLocationUser() {
        // The GPS check runs first in every case. A location request can therefore be sent before
        // the permission request below.
        checkGpsStatus()
        if (userLocationLayer == null)
            requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun checkGpsStatus() {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS provider off, the user is offered the system location settings and no
        // request is made. Otherwise the view model is asked for the location.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            displayPromptForEnablingGPS(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                "GPS выключен, включить?"
            )
        else
            searchCitiesViewModel.requestLocation()
    }

    private fun locationPermissionsResultReceived(isGranted: Boolean) {
        // Only a denial acts. The prompt opens this app's details page in system settings, found
        // by the activity's package name.
        if (!isGranted) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            displayPromptForEnablingGPS(intent, "Разрешите включить GPS?")
        }
    }

    private fun displayPromptForEnablingGPS(
        intent: Intent,
        showMessage: String
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity)
        // OK starts the given intent and then dismisses the dialog. Cancel closes the dialog
        // without starting anything.
        val positiveButtonClick: (DialogInterface, Int) -> Unit = { dialog, _ ->
            startActivity(intent)
            dialog.dismiss()
        }
        val negativeButtonClick: (DialogInterface, Int) -> Unit = { dialog, _ ->
            dialog.cancel()
        }
        builder.setMessage(showMessage).setPositiveButton("OK", positiveButtonClick)
            .setNegativeButton("Cancel", negativeButtonClick)
        val alertDialog = builder.create()
        alertDialog.show()
        return builder
    }

    /**
     * These overrides give the inherited search screen its view model, adapter and hint text.
     */
    override val searchViewModel: BaseSearchViewModel<*> get() = searchCitiesViewModel

    override val adapter: GroupieAdapter get() = citiesAdapter

    override val searchHintId: Int get() = R.string.locality

    override fun interceptSetupRecyclerView(recycler: RecyclerView) {
        recycler.addItemDecoration(
            HorizontalLineDecoration(
                R.drawable.horizontal_line_with_end_padding,
                requireContext()
            )
        )
    }

    private fun navigateToMain(action: NavDirections) {
        val options = navOptions {
            // The inclusive pop removes popularCitiesFragment and everything above it before the
            // destination is pushed.
            popUpTo(R.id.popularCitiesFragment) {
                inclusive = true
            }
        }

        findNavController().navigate(action, options)
    }

    private fun collectResult() = launchInMain {
        searchCitiesViewModel.resultFlow.collect { bundle ->
            setFragmentResult(SEARCH_CITY_REQUEST_KEY, bundle)
        }
    }

    private fun collectNavigateToMain() = launchInMain {
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed. A false value is ignored.
        searchCitiesViewModel.navigateToBack.observe(viewLifecycleOwner) { needConfirm ->
            if (needConfirm) {
                hideKeyboard()
                findNavController().popBackStack()
                setFragmentResult(MAIN_REQUEST_KEY, Bundle())
            }
        }
    }

    // A declined city confirmation clears the search and reopens the keyboard
    private fun checkBundleForDismiss(bundle: Bundle) {
        // getBoolean returns false for a missing key, so a bundle without the flag also resets the
        // search.
        if (!bundle.getBoolean("CONFIRM_CITY_CONFIRMATION_VALUE_ARG")) {
            searchCitiesBinding.toolbar.setSearchText(null)
            searchCitiesBinding.toolbar.showKeyboard()
        }
    }
}
