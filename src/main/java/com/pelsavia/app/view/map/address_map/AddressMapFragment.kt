/*
 * Lets the user pick an address on a Yandex map. A tap drops a pin and passes its coordinates to
 * AddressMapViewModel, whose addressSelected flow fills the street field and enables the proceed
 * button. Location permission is requested in onCreate. If it is granted, a user location layer is
 * built and the camera moves to the device; if not, the camera centres on the order city and a
 * dialog offers the app's settings. Proceed either stores the address in ReturnAddressHolder and
 * navigates away, or publishes it as a fragment result under SELECTED_ADDRESS.
 */
package com.pelsavia.app.view.map.address_map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentAddressMapBinding
import com.pelsavia.app.extensions.getBitmapFromView
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.map.Rectangle
import com.pelsavia.app.utils.bridge.ReturnAddressHolder
import com.pelsavia.app.view.map.UserLocationListener
import com.pelsavia.app.viewmodel.map.AddressMapViewModel
import com.pelsavia.base.extensions.launchInMain
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.runtime.image.ImageProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint
class AddressMapFragment : Hilt_AddressMapFragment(R.layout.fragment_address_map), InputListener,
    ClusterListener {

    private val viewBinding by viewBinding(FragmentAddressMapBinding::bind)

    /**
     * Stays null until permission is granted and onMapReady runs; moveToLocation treats null as a
     * reason to ask for permission again.
     */
    private var userLocationLayer: UserLocationLayer? = null
    var mapKit: MapKit? = null

    @Inject
    lateinit var mapViewModelAssistedFactory: AddressMapViewModel.AssistedFactory

    /**
     * Registered in onCreate, as registerForActivityResult requires; later launches from
     * moveToLocation reuse the same callback.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>
    private val args: AddressMapFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                locationPermissionsResultReceived(granted)
            }

        // Runs on every onCreate, including recreation; the answer arrives in
        // locationPermissionsResultReceived.
        requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        collectDefaultEvents(detailsViewModel)
        collectAddressSelected()
    }

    private fun collectAddressSelected() {
        launchInMain {
            detailsViewModel.addressSelected.collect {
                // Null emissions are ignored, so the previous address and the button state stay as
                // they were.
                if (it != null) {
                    savedAddress = it
                    viewBinding.proceed.enable(true)
                    // For example, street "Lenina" and house number "5" show as "Lenina, 5".
                    viewBinding.street.setText("${it.street}, ${it.houseNumber}")
                }
            }
        }
    }

    /**
     * Last address received from the view model; read by the proceed click and cleared by exit.
     */
    var savedAddress: SavedAddressesDom? = null
    /**
     * Starts in the empty state, with the proceed button disabled until collectAddressSelected
     * receives an address.
     */
    private fun setup() {
        viewBinding.street.setHint("Адрес")
        viewBinding.street.setText("-")
        viewBinding.proceed.enable(false)
        viewBinding.proceed.setOnClickListener {

            // In the return flow the holder is set only when an address exists, but navigation
            // happens either way.
            if (args.choosingForReturn) {
                savedAddress?.let {
                    ReturnAddressHolder.setReturnAddress(it)
                }
                val action = AddressMapFragmentDirections.actionAddressMapFragmentExit()
                findNavController().navigate(action)
            } else {
                // The city change runs before the result is published, and this branch does not
                // navigate; the result is sent only when savedAddress is non-null.
                detailsViewModel.changeCurrentCity()
                savedAddress?.let {
                    setFragmentResult(SELECTED_ADDRESS, Bundle().apply {
                        putParcelable(SELECTED_ADDRESS, it)
                    })
                }
            }

        }
        // Registering the fragment routes map taps to onMapTap.
        viewBinding.mapView.map.addInputListener(this)
        viewBinding.zoomIn.setOnClickListener {
            addZoom(1)
        }
        viewBinding.zoomOut.setOnClickListener {
            addZoom(-1)
        }
        viewBinding.location.setOnClickListener {
            moveToLocation()
        }
        viewBinding.exit.setOnClickListener {
            savedAddress = null
            viewBinding.mapView.isVisible = false
            onBackPressed()
        }
    }

    /**
     * index is added to the current zoom: at zoom 14, index -1 animates to 13 over 0.4. Without a
     * point the current target is kept, so the centre does not move.
     */
    private fun addZoom(index: Int, point: Point? = null) {
        val currentPos = viewBinding.mapView.map.cameraPosition
        val target = point ?: currentPos.target
        moveCameraPosition(target, zoom = currentPos.zoom + index, 0.4F)
    }

    private fun locationPermissionsResultReceived(granted: Boolean) {
        if (granted) {
            onMapReady()
        } else {
            // If orderCity or its location is null, the target becomes (-0.0016, 0.0). Subtracting
            // 0.0016 from the latitude, for example 55.7500 to 55.7484, places the city slightly
            // above screen centre.
            val location = args.orderCity?.location
            moveCameraPosition(
                Point((location?.lat ?: 0.0) - 0.0016, location?.lng ?: 0.0), zoom = 12F, duration = 1F
            )


            // Opens this app's details page in system settings, where the permission can be
            // granted.
            val myIntent = Intent()
            myIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            myIntent.data = Uri.fromParts("package", requireActivity().packageName, null)

            displayPromptForEnablingGPS(
                myIntent, "Разрешите включить GPS?"
            )
        }


    }

    /**
     * The dialog is shown right away and the returned builder is unused here. OK starts the intent
     * and then dismisses; Cancel only cancels.
     */
    private fun displayPromptForEnablingGPS(intent: Intent, message: String): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message).setPositiveButton("OK") { dialog, _ ->
            startActivity(intent)
            dialog.dismiss()
        }.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.create().show()
        return builder
    }


    /**
     * MapKit is fetched once and kept. The layer is tied to this map view's window, and one
     * listener object serves as both layer object listener and camera listener.
     */
    private fun onMapReady() {
        if (mapKit == null) {
            mapKit = MapKitFactory.getInstance()
        }
        mapKit?.let {

            userLocationLayer = it.createUserLocationLayer(viewBinding.mapView.mapWindow).apply {
                isVisible = true
                isHeadingEnabled = true
            }
            // This is the first access of the lazy listener, after the layer is assigned, so the
            // listener receives the non-null layer.
            userLocationLayer?.setObjectListener(userLocationListener)
        }
        viewBinding.mapView.map.addCameraListener(userLocationListener)
        moveToLocation()
    }

    /**
     * Built on first access, it captures the map view's size and the layer at that moment; later
     * changes to either are not seen. Its callback re-centres through moveToLocation.
     */
    private val userLocationListener: UserLocationListener by lazy {
        val pinView = layoutInflater.inflate(R.layout.item_user_map, null, false)
        val bitmapPin = getBitmapFromView(pinView, width = 34, height = 34)
        UserLocationListener(
            Rectangle(viewBinding.mapView.width, viewBinding.mapView.height),
            userLocationLayer,
            ImageProvider.fromBitmap(bitmapPin)
        ) {
            moveToLocation()
        }
    }

    /**
     * Without a layer this only repeats the permission request. With one, it waits 1000 ms on the
     * main coroutine before reading the layer's camera position, then moves to it at zoom 16 with
     * the same 0.0016 latitude offset.
     */
    internal fun moveToLocation() {
        if (userLocationLayer == null) {
            requestPermissionsLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {

            launchInMain {
                delay(1000)
                val location: CameraPosition? = userLocationLayer?.cameraPosition()
                if (location != null) {
                    moveCameraPosition(
                        Point(location.target.latitude - 0.0016, location.target.longitude),
                        zoom = 16F,
                        1F
                    )
                } else {
                    // Reached when the layer has no position yet.
                    checkGpsStatus()
                }
            }
        }
    }

    private fun checkGpsStatus() {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val gpsStatus = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        // The prompt appears only when the GPS provider is off; if GPS is on and there is still no
        // position, nothing happens.
        if (!gpsStatus) {
            val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            displayPromptForEnablingGPS(myIntent, "GPS выключен, включить?")
        }
    }


    /**
     * Azimuth and tilt are passed as 0, so every move also resets rotation and tilt.
     */
    private fun moveCameraPosition(point: Point, zoom: Float, duration: Float) {
        viewBinding.mapView.map.move(
            CameraPosition(
                point, zoom, 0.0f, 0.0f
            ),
            Animation(Animation.Type.SMOOTH, duration),
            null
        )
    }

    /**
     * MapKit and the map view are stopped together, mirroring onStart.
     */
    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
        viewBinding.mapView.onStop()
    }

    /**
     * Created lazily through provideFactory with the injected assisted factory; its first access
     * is in onViewCreated, after injection.
     */
    private val detailsViewModel: AddressMapViewModel by viewModels {
        AddressMapViewModel.provideFactory(mapViewModelAssistedFactory)
    }

    override fun onResume() {
        super.onResume()
        detailsViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        detailsViewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        viewBinding.mapView.onStart()
    }

    /**
     * Clearing all map objects first keeps a single pin on the map. The tapped point is sent to
     * the view model, which answers through addressSelected.
     */
    override fun onMapTap(map: Map, point: Point) {
        map.mapObjects.clear()
        val collection = map.mapObjects.addClusterizedPlacemarkCollection(this)
        val pinStoreFocus = LayoutInflater.from(viewBinding.root.context)
            .inflate(R.layout.item_logo_map_store_focus, null, false)
        collection.addPlacemark(
            point,
            ImageProvider.fromBitmap(getBitmapFromView(pinStoreFocus, 40, 80)),
            IconStyle()
        )
        detailsViewModel.selectedPoint(
            lat = point.latitude, long = point.longitude
        )
        // Clusters placemarks within radius 60 up to zoom 15; onClusterAdded gives clusters no
        // appearance.
        collection.clusterPlacemarks(60.0, 15)
    }

    /**
     * Long taps are ignored.
     */
    override fun onMapLongTap(map: Map, point: Point) {

    }

    override fun onClusterAdded(cluster: Cluster) {}

    companion object {
        /**
         * Used as both the fragment result key and the bundle key for the parcelable address.
         */
        const val SELECTED_ADDRESS = "address_map"
    }

}
