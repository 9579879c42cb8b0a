/*
 * Draws store or pickup-point pins into a clustered placemark collection on a MapKit map, shows
 * one selected pin in a second collection and the user's position in a third. Logo bitmaps are
 * cached in storesIcons by URL: loadAllLogos fills the cache by downloading, and the init methods
 * and showSelectedStoreOnly read from it. Each pin's data is indexed under a key made by joining
 * its latitude and longitude strings, so a placemark tap can map its geometry back to the data and
 * pass it to the registered callback. Callers set the data lists and focus state before calling an
 * init method, and onClear cancels pending work and removes every map object.
 */
package com.pelsavia.app.view.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.pelsavia.app.R
import com.pelsavia.app.extensions.getBitmapFromView
import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.base.extensions.load
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves as its own cluster listener, set up in init. It registers as a tap listener on each new
 * cluster and, once, as the tap listener for the clustered placemarks.
 */
class MapObjectsDelegate(
    private val mapView: MapView,
    private val density: Float
) : ClusterListener, ClusterTapListener, MapObjectTapListener {

    private var onClusterClick: ((Point) -> Unit)? = null
    private var onStoreClick: ((data: AvailableStoreDom) -> Unit)? = null
    private var onStoreClickForCart: ((data: PickupPointDataDom) -> Unit)? = null
    /**
     * Keys are "${lat}${lon}", for example 55.75 and 37.61 give "55.7537.61". A second item at the
     * same coordinates replaces the first.
     */
    private val joinPointAndData: LinkedHashMap<String, AvailableStoreDom> = linkedMapOf()
    private val joinPointAndDataForCart: LinkedHashMap<String, PickupPointDataDom> = linkedMapOf()
    /**
     * Read only when pins are inflated, so a focus change shows on the map only after the next
     * init call.
     */
    private var storeLogo: Int = R.layout.item_logo_map_store_defocus
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. After onClear cancels this
     * scope, later launches never run.
     */
    private val coroutine = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Keyed by logo URL. A value may be null, and getOrElse treats a stored null as missing, so
     * getPinBitmap tries that URL again.
     */
    internal val storesIcons: MutableMap<String, Bitmap?> = mutableMapOf()
    internal var storesIconsLoaded: Boolean = false
    private var stores: List<AvailableStoreDom> = listOf()
    private var pickPoints: List<PickupPointDataDom> = listOf()
    private val clusterizedCollection: ClusterizedPlacemarkCollection
    private val selectedPinCollection: MapObjectCollection
    /**
     * Lazy, so this collection is added to the map only on the first setupUserLocation call.
     */
    private val userLocationCollection: MapObjectCollection by lazy { mapView.map.mapObjects.addCollection() }

    /**
     * Guards against adding the tap listener twice when initCluster and initClusterForCart are
     * both called.
     */
    private var isTapListenerAdded = false
    var isFocus = false
        private set

    /**
     * Set by initClusterForCart and never reset here; it chooses which index onMapObjectTap
     * searches.
     */
    private var isCart = false

    fun setStoresList(stores: List<AvailableStoreDom>) {
        this.stores = stores
    }

    fun setPickPoints(pickPoints: List<PickupPointDataDom>) {
        this.pickPoints = pickPoints
    }

    /**
     * Switches both the layout and the icon URL (selectedIco instead of defaultIco) used by the
     * next initCluster.
     */
    fun focusStore() {
        isFocus = true
        storeLogo = R.layout.item_logo_map_store_focus
    }

    fun defocusStore() {
        isFocus = false
        storeLogo = R.layout.item_logo_map_store_defocus
    }

    fun addClusterClick(onClusterClick: (Point) -> Unit) {
        this.onClusterClick = onClusterClick
    }

    fun addStoreClick(onStoreClick: (data: AvailableStoreDom) -> Unit) {
        this.onStoreClick = onStoreClick
    }

    fun addStoreClickForCart(onStoreClick: (data: PickupPointDataDom) -> Unit) {
        onStoreClickForCart = onStoreClick
    }

    /**
     * The icon shows the member count, so a cluster of 12 pins shows "12".
     */
    override fun onClusterAdded(cluster: Cluster) {
        val textImage = TextImageProvider(
            cluster.size.toString(),
            density,
        )
        cluster.appearance.setIcon(textImage)
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        onClusterClick?.invoke(cluster.appearance.geometry)

        // Returning true consumes the tap.
        return true
    }

    override fun onMapObjectTap(obj: MapObject, point: Point): Boolean {
        // The cast relies on this listener being registered only on the clustered placemark
        // collection.
        val geometry = (obj as PlacemarkMapObject).geometry

        if (isCart) {
            findDataByPointForCart(geometry)?.let { data ->
                onStoreClickForCart?.invoke(data)
            }
        } else {
            findDataByPoint(geometry)?.let { data ->
                onStoreClick?.invoke(data)
            }
        }

        // Returning false lets the tap go on to other listeners.
        return false
    }

    /**
     * Rebuilds the store pins on the main thread. Only the store index is cleared; the cart index
     * is left as it is.
     */
    fun initCluster(): Job = coroutine.launch {
        clusterizedCollection.clear()
        joinPointAndData.clear()

        if (!isTapListenerAdded) {
            clusterizedCollection.addTapListener(this@MapObjectsDelegate)
            isTapListenerAdded = true
        }

        stores.forEach { data ->
            val lat = data.location.lat
            val lon = data.location.lon
            val point = Point(lat, lon)
            val view = LayoutInflater
                .from(mapView.context).inflate(storeLogo, null, false)

            if (isFocus) {
                loadUrl(view.findViewById<AppCompatImageView>(R.id.ico)!!, data.selectedIco, point, clusterizedCollection)
            } else {
                loadUrl(view.findViewById<AppCompatImageView>(R.id.ico)!!, data.defaultIco, point, clusterizedCollection)
            }

            // Indexed even when no bitmap was available and loadUrl added no placemark.
            joinPointAndData["${lat}${lon}"] = data
        }

        // The remote pair gives the cluster radius (first) and the minimum zoom (second). A
        // failure is logged rather than failing the coroutine.
        try {
            val range = RemoteConfigServiceFacade.get().mapClusterRadiusAndMinZoom
            clusterizedCollection.clusterPlacemarks(
                range.first.toDouble(),
                range.second.toInt()
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Cart variant of initCluster. It switches tap handling to the cart index for the rest of this
     * object's life.
     */
    fun initClusterForCart(): Job = coroutine.launch {
        isCart = true
        clusterizedCollection.clear()
        joinPointAndDataForCart.clear()

        if (!isTapListenerAdded) {
            clusterizedCollection.addTapListener(this@MapObjectsDelegate)
            isTapListenerAdded = true
        }

        // Pickup points sharing a logo are added in one batch
        val groupedPoints = pickPoints.groupBy { it.logo }

        // Makes one addPlacemarks call per logo, all sharing one scaled bitmap: 5 points with logo
        // A and 3 with logo B give two calls. A group with no bitmap is skipped.
        groupedPoints.forEach { (pinUrl, points) ->

            val view = LayoutInflater
                .from(mapView.context).inflate(storeLogo, null, false)
                .findViewById<AppCompatImageView>(R.id.ico)!!
            // The inflated view is used only as a load target on a cache miss.
            val bitmap: Bitmap? = getPinBitmap(view, pinUrl)
            if (bitmap != null) {
                clusterizedCollection.addPlacemarks(
                    points.map { Point(it.lat, it.lon) },
                    ImageProvider.fromBitmap(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            80,
                            80,
                            true
                        )
                    ),
                    IconStyle()
                )
            }

        }

        // Indexes every point, including those whose group got no placemark.
        pickPoints.forEach { data ->
            val lat = data.lat
            val lon = data.lon
            joinPointAndDataForCart["${lat}${lon}"] = data
        }

        try {
            val range = RemoteConfigServiceFacade.get().mapClusterRadiusAndMinZoom
            clusterizedCollection.clusterPlacemarks(
                range.first.toDouble(),
                range.second.toInt()
            )
        } catch (e: Exception) {
            Timber.e("clusterPlacemarksError = $e")
        }
    }

    /**
     * Fades the clustered pins back in over one second and drops the single selected pin.
     */
    fun showAllPins() {
        if (!clusterizedCollection.isVisible) {
            clusterizedCollection.setVisible(true, Animation(Animation.Type.SMOOTH, 1f), null)
        }
        selectedPinCollection.clear()
    }

    /**
     * Hides the clustered pins and draws only the given store. Its icon comes from the cache
     * alone, so if it has not been loaded no pin is drawn, though the index entry below is still
     * written.
     */
    fun showSelectedStoreOnly(store: AvailableStoreDom) {
        selectedPinCollection.clear()

        if (clusterizedCollection.isVisible) {
            clusterizedCollection.setVisible(false, Animation(Animation.Type.SMOOTH, 1f), null)
        }

        val lat = store.location.lat
        val lon = store.location.lon
        val point = Point(lat, lon)

        val bitmap = storesIcons[store.selectedIco]

        if (bitmap != null) {
            selectedPinCollection.addPlacemark(
                point,
                ImageProvider.fromBitmap(
                    Bitmap.createScaledBitmap(
                        bitmap,
                        80,
                        80,
                        true
                    )
                ), IconStyle()
            )
        }

        // Writes the entry into whichever index the current mode searches, converting the store in
        // cart mode.
        if (isCart) {
            joinPointAndDataForCart["${lat}${lon}"] = PickupPointDataDom(
                store.id,
                store.deliveryServiceId,
                store.isStore,
                listOf(),
                lat,
                lon,
                store.selectedIco
            )
        } else {
            joinPointAndData["${lat}${lon}"] = store
        }
    }

    /** Shows the user's position with the user pin (item_user_map), in place of the one shown before. */
    fun setupUserLocation(lat: Double, lon: Double) {
        userLocationCollection.clear()
        val pin = LayoutInflater.from(mapView.context).inflate(R.layout.item_user_map, null, false)
        // Clearing first keeps at most one user pin on the map.
        userLocationCollection.addPlacemark(Point(lat, lon), ImageProvider.fromBitmap(getBitmapFromView(pin, 34, 34)), IconStyle())
    }

    /**
     * Starts only when logos is non-empty and the cache is empty. Otherwise the callback runs only
     * if an earlier load finished, so an empty list with nothing loaded never calls back.
     */
    fun loadAllLogos(context: Context, logos: List<String>, callback: () -> Unit) {
        if (logos.isNotEmpty() && storesIcons.isEmpty()) {
            coroutine.launch {

                val imageLoader: ImageLoader = ImageLoader(context)

                // Counts successes and failures alike. With 3 URLs where 1 fails, the failed one
                // gets the fallback icon, the count still reaches 3 and the callback fires.
                val numLoadedImages = AtomicInteger()

                // Requests run one after another, because each withContext suspends until its load
                // ends. allowHardware(false) asks Coil for a software bitmap rather than a
                // hardware one.
                logos.forEach { url ->
                    val request = ImageRequest.Builder(context)
                        .setHeader("Accept", "image/webp")
                        .data(url)
                        .allowHardware(false)
                        .build()

                    when (val result = withContext(Dispatchers.IO) {
                        imageLoader.execute(request)
                    }) {
                        is SuccessResult -> {
                            // The cast assumes Coil returned a BitmapDrawable.
                            storesIcons[url] = (result.drawable as BitmapDrawable).bitmap
                            when (numLoadedImages.incrementAndGet()) {
                                logos.size ->  {
                                    storesIconsLoaded = true
                                    // Shutting down the loader here is tied to the last result, so
                                    // it runs only when every URL has been counted.
                                    imageLoader.shutdown()
                                    callback()
                                }
                            }
                        }

                        else ->  {
                            // Falls back to the bundled pin icon. The value is null if that
                            // drawable cannot be found.
                            storesIcons[url] = ResourcesCompat.getDrawable(
                                context.resources,
                                R.drawable.ic_map_pin_shop, null
                            )
                                ?.toBitmap()
                            when (numLoadedImages.incrementAndGet()) {
                                logos.size -> {
                                    storesIconsLoaded = true
                                    imageLoader.shutdown()
                                    callback()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (storesIconsLoaded) callback()
        }
    }

    /**
     * Returns the cached bitmap when there is one. Otherwise it calls load and takes whatever
     * BitmapDrawable the view holds right after load returns, caching that result, which may be
     * null.
     */
    private fun getPinBitmap(imageView: ImageView, url: String): Bitmap? {
        return storesIcons.getOrElse(url) {
            imageView.load(url)
            (imageView.drawable as? BitmapDrawable)?.bitmap.also { bitmap ->
                storesIcons[url] = bitmap
            }
        }
    }

    /**
     * Scales the bitmap to 80 by 80 pixels and adds a single placemark. Nothing is added when
     * there is no bitmap, and errors from adding are logged.
     */
    private fun loadUrl(
        imageView: ImageView,
        url: String,
        point: Point,
        placemarkCollection: ClusterizedPlacemarkCollection
    ) {
        val bitmap: Bitmap? = getPinBitmap(imageView, url)
        if (bitmap != null) {
            try {
                placemarkCollection.addPlacemark(
                    point,
                    ImageProvider.fromBitmap(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            80,
                            80,
                            true
                        )
                    ),
                    IconStyle()
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Builds the key the same way as when storing, so the lookup hits only if the placemark's
     * geometry turns into the same strings as the stored coordinates.
     */
    private fun findDataByPoint(point: Point): AvailableStoreDom? {
        return joinPointAndData["${point.latitude}${point.longitude}"]
    }

    private fun findDataByPointForCart(point: Point): PickupPointDataDom? {
        return joinPointAndDataForCart["${point.latitude}${point.longitude}"]
    }

    /**
     * Clears every object on the map, not just this delegate's collections. Because the scope is
     * cancelled, the init methods and loadAllLogos do nothing afterwards.
     */
    fun onClear() {
        coroutine.cancel()
        clusterizedCollection.removeTapListener(this)
        clusterizedCollection.clear()
        selectedPinCollection.clear()
        mapView.map.mapObjects.clear()
    }

    /**
     * Runs after the property initializers above and passes this as the cluster listener for the
     * new collection.
     */
    init {
        clusterizedCollection = mapView.map.mapObjects
            .addClusterizedPlacemarkCollection(this)
        selectedPinCollection = mapView.map.mapObjects.addCollection()
    }
}
