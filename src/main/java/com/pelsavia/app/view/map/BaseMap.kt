/*
 * Base fragment for Yandex MapKit screens that handles the user-location layer, camera moves,
 * location permissions and the GPS-off prompt. Calling `moveToLocation` with no location either
 * frames the user together with the closest store or shows the GPS prompt. While no location layer
 * exists, it also requests location permissions. When any permission is granted, `onMapReady`
 * creates the layer, attaches the listener and calls `moveToLocation` again. The `isMapMoving`
 * flag is shared by the camera-move methods and `renderMap`. Subclasses supply `mapView` and
 * `findClosestStore`, and must initialize `requestPermissionsLauncher` before a location request
 * can run.
 */
package com.pelsavia.app.view.map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.pelsavia.app.R
import com.pelsavia.app.extensions.getBitmapFromView
import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.map.Rectangle
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.base.BaseFragment
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.runtime.image.ImageProvider
import javax.inject.Inject

abstract class BaseMap(layoutId: Int) : BaseFragment(layoutId) {

    abstract val mapView: MapView

    @Inject
    lateinit var applicationPreferences: ApplicationPreferences

    private var userLocationLayer: UserLocationLayer? = null

    private var isMapMoving = false

    protected lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Adds `index` to the current zoom and animates over 0.4 s, around `point` or the current
     * centre. For example, zoom 12 with index -1 animates to zoom 11.
     */
    open fun addZoom(index: Int, point: Point? = null) {
        with(mapView) {
            val currentPosition = map.cameraPosition
            val target = point ?: currentPosition.target
            moveCameraPosition(target, currentPosition.zoom + index, .4f)
        }
    }

    /**
     * OK opens the given settings intent. Cancel records `isLocationCancel`, which stops
     * `checkGpsStatus` from prompting again while that flag is set. The dialog is already shown by
     * the time the builder is returned.
     */
    protected fun displayPromptForEnablingGPS(intent: Intent, message: String): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                applicationPreferences.isLocationCancel = true
                dialog.cancel()
            }
        builder.create().show()
        return builder
    }

    protected open fun locationPermissionsResultReceived(permissions: Map<String, Boolean>) {
        // A single granted entry, fine or coarse, is enough to set up the map.
        if (permissions.values.any { it }) {
            onMapReady()
        }
    }

    private fun onMapReady() {
        // The layer is created only once. It is assigned before the lazy listener is first read,
        // so that listener is built with a non-null layer.
        if (userLocationLayer == null) {
            userLocationLayer = MapKitFactory.getInstance()
                .createUserLocationLayer(mapView.mapWindow).apply {
                    isVisible = true
                    isHeadingEnabled = true
                }
            userLocationLayer?.setObjectListener(userLocationListener)
        }
        mapView.map.addCameraListener(userLocationListener)
        moveToLocation()
    }

    fun moveToLocation(location: LocationDom? = null, zoom: Float? = null) {
        if (location != null) {
            // Shifts the target 0.0016 degrees south of the location, so an unrotated map shows
            // the point slightly above centre.
            val point = Point(location.lat - .0016, location.lon)
            // An explicit zoom wins. Otherwise zoom is 12 when there is no user layer and 16 when
            // there is. The current azimuth and tilt are kept.
            val newZoom = when {
                zoom != null -> zoom
                userLocationLayer == null -> 12f
                else -> 16f
            }
            val map = mapView
            val azimuth = map.map.cameraPosition.azimuth
            val tilt = map.map.cameraPosition.tilt
            moveCameraPosition(CameraPosition(point, newZoom, azimuth, tilt), 1f)
        } else {
            val point = userLocationLayer
            // This check covers both a missing layer and an invalid one.
            if (point?.isValid != true) {
                checkGpsStatus()
            } else {
                point.cameraPosition()?.let {
                    val currentPoint = it.target
                    val targetPoint = findClosestStore()
                    if (targetPoint != null) {
                        val newPoint = Point(currentPoint.latitude, currentPoint.longitude)
                        val anotherPoint = Point(targetPoint.location.lat, targetPoint.location.lon)
                        // The box spans the user and the nearest store.
                        // `cameraPosition(boundingBox)` fits both, then the zoom is lowered by 0.8
                        // to leave a margin (for example 14.0 becomes 13.2).
                        val boundingBox = BoundingBox(newPoint, anotherPoint)
                        val framedPosition = mapView.map.cameraPosition(boundingBox)
                        val point = Point(framedPosition.target.latitude - .0016, framedPosition.target.longitude)
                        moveCameraPosition(CameraPosition(point, framedPosition.zoom - .8f, framedPosition.azimuth, framedPosition.tilt), 1f)
                    } else {
                        // With no store, the camera centres near the user at zoom 16, and azimuth
                        // and tilt reset to 0.
                        moveCameraPosition(Point(currentPoint.latitude - .0016, currentPoint.longitude), 16f, 1f)
                    }
                } ?: checkGpsStatus()
            }

            // This runs after the branch above, so permissions are still requested even when the
            // GPS prompt was shown.
            if (userLocationLayer == null) {
                requestPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    abstract fun findClosestStore(): AvailableStoreDom?

    private val userLocationListener by lazy {
        val view = layoutInflater.inflate(R.layout.item_user_map, null, false)
        val bitmap = getBitmapFromView(view, 34, 34)
        val rectangle = Rectangle(mapView.width, mapView.height)
        UserLocationListener(rectangle, userLocationLayer, ImageProvider.fromBitmap(bitmap)) {
            moveToLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit start and stop follow the fragment lifecycle. Stop is called before
        // `super.onStop`.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    protected fun moveCameraPosition(
        cameraPosition: CameraPosition, duration: Float
    ) {
        // The flag is set before the animation and cleared in its completion callback, then
        // `renderMap` refreshes the map.
        isMapMoving = true
        mapView.map.move(
            cameraPosition, Animation(Animation.Type.SMOOTH, duration)
        ) {
            isMapMoving = false
            renderMap()
        }
    }

    protected fun moveCameraPosition(point: Point, zoom: Float, duration: Float) {
        isMapMoving = true
        mapView.map.move(
            CameraPosition(point, zoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, duration)
        ) {
            isMapMoving = false
            renderMap()
        }
    }

    fun renderMap(){
        // Re-applies the current camera position with a 0.4 s linear animation, but only when no
        // tracked move is in progress.
        if (!isMapMoving) {
            val map = mapView.map
            val cameraPosition = map.cameraPosition
            map.move(
                cameraPosition,
                Animation(Animation.Type.LINEAR, .4f), null
            )
        }
    }

    protected fun checkGpsStatus() {
        // If the context is null, the cast yields null and nothing happens. The prompt appears
        // only when the GPS provider is off and `isLocationCancel` is not set.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if(!applicationPreferences.isLocationCancel) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                displayPromptForEnablingGPS(intent, "GPS выключен, включить?")
            }
        }
    }
}
