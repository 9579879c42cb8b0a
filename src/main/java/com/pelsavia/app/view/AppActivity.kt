/*
 * Hosts the app's navigation host and sets up app-wide services in onCreate: feature flags,
 * platform detection, AppsFlyer deep links, Sentry, the map SDK, and collectors that turn network,
 * auth and logout events into Crashlytics keys or bottom popups. Deep links from launch intents,
 * new intents and AppsFlyer all go to the injected BridgeFragment, which also receives activity
 * results. Sentry's beforeSend callback captures this activity, so certain HTTP failures open a
 * report dialog or a technical-break screen. A VPN banner moves between hidden, short and full
 * states through setVpnStatus, driven by showVpnStatus and the two banner click handlers.
 */
package com.pelsavia.app.view

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelsavia.app.LGCityApplication
import com.pelsavia.app.NavGlobalGraphDirections
import com.pelsavia.app.R
import com.pelsavia.app.custom.zoom_helper.ZoomHelper
import com.pelsavia.app.databinding.ActivityAppBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.featureflags.Feature
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.AuthErrorEventBus
import com.pelsavia.app.models.events.LogoutEventBus
import com.pelsavia.app.models.events.NetworkErrorEventBus
import com.pelsavia.app.remote.TokenAuthenticator
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.resend_timer.AuthLinkResendTimerHolder
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder
import com.pelsavia.app.view.report_error.ReportErrorFragment
import com.pelsavia.app.viewmodel.home.model.VpnNotificationState
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.popup.AlertPopup
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.SentryId
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AppActivity : Hilt_AppActivity() {
    companion object {
        /**
         * Substring checked against failing request URLs to tag Crashlytics reports as prod; every
         * other URL is tagged dev.
         */
        const val PROD_BASE_URL = "api.shop.example"

        /**
         * Platform labels for userInteractor.setPlatform; huawei is chosen whenever Google Play
         * services report anything but SUCCESS.
         */
        const val HUAWEI = "huawei"
        const val GOOGLE = "google"

        const val ENVIRONMENT = "environment"
        const val PROD = "prod"
        const val DEV = "dev"

        /**
         * Header read from Sentry request headers for the trace_id tag, and also reused as a
         * Crashlytics key name.
         */
        const val TRACE_ID = "X-Trace-ID"
        const val APPSFLYER_LOG = "APPSFLYER_LOG"
        const val HCM = "HCM"

        /**
         * Crashlytics custom key names, filled from each NetworkErrorEventBus event.
         */
        const val REQUEST_URL = "requestUrl"
        const val REQUEST_BODY = "requestBody"
        const val RESPONSE_BODY = "responseBody"
        const val RESPONSE_STATUS_CODE = "responseStatusCode"
        const val USER_ID = "userId"
        const val X_USER_DEVICE_ID = "X-User-DeviceID"

        /**
         * Runs when the companion object is first initialised and forces the light theme for the
         * whole process.
         */
        init {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Binds to the view that setContentView inflates, so it must not be read before that call in
     * onCreate.
     */
    private val binding by viewBinding(ActivityAppBinding::bind)

    @Inject
    lateinit var feature: Feature

    @Inject
    lateinit var resetPasswordTimerHolder: ResetPasswordTimerHolder

    @Inject
    lateinit var authLinkResendTimerHolder: AuthLinkResendTimerHolder

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var checkConnectionOverVPNDelegate: CheckConnectionOverVPNDelegate

    @Inject
    lateinit var sharedPreferences: TokenAuthenticator

    /**
     * Built on first read and dropped in onDestroy; because the getter recreates it whenever the
     * field is null, reads never return null despite the nullable type.
     */
    var zoomHelper: ZoomHelper? = null
        get() {
            if (field == null)
                field = ZoomHelper()
            return field
        }
        private set

    /**
     * Holds epoch milliseconds, set at construction and refreshed in onPause.
     */
    private var timeRunApp = Date().time

    /**
     * An instance field, so it starts at 0 for every new activity and the log normally shows 1.
     */
    var count = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feature.start()
        // Favorites are marked up to date at start; only the logout collector marks them stale
        // again.
        userInteractor.setFavoritesNeedUpdate(false)
        userInteractor.setVerdictOn(RemoteConfigServiceFacade.get().isVerdictOn)

        // Any non-SUCCESS result, including Play services that merely need an update, selects the
        // huawei label.
        val platform = if (checkGooglePlayServices()) GOOGLE else HUAWEI
        userInteractor.setPlatform(platform)

        setAppsFlyerDeeplinkListener()

        // Lets beforeSend treat an event without a request as an empty URL, which matches none of
        // the known hosts and so gets dropped.
        fun SentryEvent.getExecutionUrl(): String {
            return this.request?.url ?: ""
        }

        // This init runs again on every onCreate, and its callback refers to the activity instance
        // that created it.
        SentryAndroid.init(this) { options ->
            options.setDiagnosticLevel(SentryLevel.ERROR)
            // The server on this machine also stands in for Sentry's ingest (the manifest's DSN is empty)
            LGCityApplication.localServerUrl()?.let { options.dsn = it.replaceFirst("://", "://local@") + "1" }

            // Called for every event before it is sent; returning null discards the event, and the
            // UI side effects below fire only for events that are kept.
            options.beforeSend = SentryOptions.BeforeSendCallback { event: SentryEvent, hint: Hint ->
                event.request?.headers?.get(TRACE_ID)?.let {
                    event.setTag("trace_id", it)
                }

                // The environment is derived from the request host; events from other hosts are dropped
                val url = event.getExecutionUrl()
                // Conditions are tried in order and the first match wins; the local check uses
                // startsWith, and a missing local URL yields false rather than a match.
                val environment = when {
                    url.contains("https://api-service-dev.shop-dev.example/") -> "lg-dev"
                    url.contains("https://api-service-kingbird-dev.shop-dev.example/") -> "kingbird-dev"
                    url.contains("https://api-service-kingbird2-dev.shop-dev.example/") -> "kingbird2-dev"
                    url.contains("https://api-service-stage.shop-dev.example/") -> "stage"
                    url.contains("https://api.shop.example/") -> "prod"
                    LGCityApplication.localServerUrl()?.let(url::startsWith) == true -> "local"
                    else -> return@BeforeSendCallback null
                }
                // Sets the environment on the shared options object, not on the event itself.
                options.environment = environment

                // A 500 opens the report dialog only when the request had a query string without
                // price_range, e.g. page=2 opens it but a request with no query string does not. A
                // 503 navigates to the technical-break screen. runOnUiThread moves both onto the
                // main thread, whichever thread the callback runs on.
                when (event.contexts.response?.statusCode) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        val queryString = event.request?.queryString
                        if (queryString != null && !queryString.contains("price_range")) {
                            event.eventId?.let { runOnUiThread { openReportErrorFragment(it) } }
                        }
                    }
                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                        if (event.eventId != null) runOnUiThread { openTechnicalBreakFragment() }
                    }
                }
                // Kept events are sent, including 500s and 503s whose UI was already triggered.
                return@BeforeSendCallback event
            }
        }

        count++
        Timber.e("Start activity $count")
        applyDarkStatusBarIcons()
        // From here on, binding can be read.
        setContentView(R.layout.activity_app)

        // A launch intent carries a deep link either as a data URI or as a deeplink extra; later
        // intents arrive through onNewIntent.
        if (intent?.data != null || intent?.hasExtra("deeplink") == true)
            bridgeFragment.onNewIntent(intent)

        // Screen size is refreshed here and again on every configuration change.
        SizeUtils.refreshScreenSize(this)

        MapKitFactory.initialize(application)

        // Report failed network requests to Crashlytics
        launchInMain(this) {
            NetworkErrorEventBus.events.collect { event ->
                var crashlytics: FirebaseCrashlytics
                // If getInstance throws, only this event is skipped; return@collect leaves the
                // lambda, so later events are still handled.
                try {
                    crashlytics = FirebaseCrashlytics.getInstance()
                } catch (e: Exception) {
                    return@collect
                }
                // Missing fields are written as empty strings, which overwrites keys left by an
                // earlier event. requestBody is set only when present, so an earlier body can
                // remain.
                crashlytics.setCustomKey(REQUEST_URL, event.requestUrl.orEmpty())
                event.requestBody?.let { crashlytics.setCustomKey(REQUEST_BODY, it) }
                crashlytics.setCustomKey(RESPONSE_BODY, event.responseBody.orEmpty())
                crashlytics.setCustomKey(RESPONSE_STATUS_CODE, event.responseStatusCode.orEmpty())
                crashlytics.setCustomKey(USER_ID, userInteractor.getUserInfo()?.id ?: "")
                crashlytics.setCustomKey(TRACE_ID, event.xTraceId.orEmpty())
                crashlytics.setCustomKey(X_USER_DEVICE_ID, event.xUserDeviceID.orEmpty())
                // For example, a URL containing the prod base host is tagged prod, and a dev or
                // stage host is tagged dev.
                val isProd = event.requestUrl?.contains(PROD_BASE_URL) == true
                crashlytics.setCustomKey(ENVIRONMENT, if (isProd) PROD else DEV)
                // A new Throwable is recorded as a non-fatal report that carries the keys set
                // above.
                crashlytics.recordException(Throwable())
            }
        }

        launchInMain(this) {
            // Every auth error shows the same generic popup at the bottom of the nav host; the
            // event's contents are not read.
            AuthErrorEventBus.events.collect {
                val alertParams = AlertParams(
                    title = getString(R.string.error_unknown_title),
                    subtitle = getString(R.string.error_unknown_subtitle),
                    type = AlertType.Popup
                )
                val alertPopup = AlertPopup(this@AppActivity, alertParams)
                alertPopup.showAtBottom(binding.navHostFragment)
            }
        }

        launchInMain(this) {
            // A logout event's own title and subtitle override the default login texts.
            LogoutEventBus.events.collect { event ->
                val alertParams = AlertParams(
                    title = event.title ?: getString(R.string.need_to_login_title),
                    subtitle = event.subtitle ?: getString(R.string.need_to_login_subtitle),
                    type = AlertType.Popup
                )
                val alertPopup = AlertPopup(this@AppActivity, alertParams)
                val userInfo = userInteractor.getUserInfo()
                // The stored user info is read before the local reset below, so the profile ID
                // comes from it and may be null.
                YandexMetrica.setUserProfileID(userInfo?.uuid)
                alertPopup.showAtBottom(binding.navHostFragment)

                // Clears the local session state: the order flag is switched off, both nav-bar
                // badge counts go to 0, and favorites are zeroed and marked for refresh.
                userInteractor.setOrderStart(false)
                navBarInteractor.setCountForProductsAndFavorites(0, 0)
                userInteractor.setFavoritesCount(0)
                userInteractor.setFavoritesNeedUpdate(true)
            }
        }

        binding.closeVpnInfo.setOnClickListener { clickCloseFullVpnStatus() }
        binding.vpnStatusShort.setOnClickListener { clickShortVpnStatus() }
        showVpnStatus()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The zoom helper sees every touch first, and when it returns true the normal dispatch is
        // skipped; ev!! throws if the event is null.
        val grantedToConsumed = zoomHelper?.dispatchTouchEvent(ev!!, this) == true
        return grantedToConsumed || super.dispatchTouchEvent(ev)
    }

    private fun setAppsFlyerDeeplinkListener() {
        val afInstance = AppsFlyerLib.getInstance()
        afInstance.subscribeForDeepLink(object : DeepLinkListener {
            override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                // Results with any status other than FOUND end at this check.
                if (deepLinkResult.status != DeepLinkResult.Status.FOUND) return
                when (deepLinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        Log.d(APPSFLYER_LOG, "Deep link found")
                    }
                    DeepLinkResult.Status.NOT_FOUND -> {
                        Log.d(APPSFLYER_LOG, "Deep link not found")
                        return
                    }
                    else -> {
                        val dlError = deepLinkResult.error
                        Log.d(APPSFLYER_LOG, "There was an error getting Deep Link data: $dlError")
                        return
                    }
                }

                // Deep link found, extract the DeepLink object from DeepLinkResult
                val deepLinkObj: DeepLink = deepLinkResult.deepLink
                try {
                    Log.d(APPSFLYER_LOG, "The DeepLink data is: $deepLinkObj")
                } catch (e: Exception) {
                    Log.d(APPSFLYER_LOG, "DeepLink data came back null")
                    return
                }

                // isDeferred is nullable, so a null value is logged as a direct link.
                val isDeferred = deepLinkObj.isDeferred == true
                if (isDeferred) {
                    Log.d(APPSFLYER_LOG, "This is a deferred deep link")
                } else {
                    Log.d(APPSFLYER_LOG, "This is a direct deep link")
                }

                try {
                    // A null or empty deepLinkValue sends nothing; otherwise the parsed URI is
                    // handed to the bridge inside launchInMain.
                    val deepLinkStr = deepLinkObj.deepLinkValue
                    Log.d(APPSFLYER_LOG, "The DeepLink will route to: $deepLinkStr")
                    launchInMain(this@AppActivity) {
                        if (!deepLinkStr.isNullOrEmpty()) {
                            bridgeFragment.sendAppsFlyerUri(Uri.parse(deepLinkStr))
                        }
                    }
                } catch (e: Exception) {
                    Log.d(APPSFLYER_LOG, "There's been an error: $e")
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        // The bridge gets the intent before super; getIntent() is not replaced, so later reads of
        // intent still return the launch intent.
        bridgeFragment.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        // Both resend timers are stopped and the zoom helper released before the activity is torn
        // down.
        authLinkResendTimerHolder.stop()
        resetPasswordTimerHolder.stop()

        releaseZoomHelper()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bridge sees results only after the framework has dispatched them in super.
        bridgeFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        SizeUtils.refreshScreenSize(this)
    }

    override fun onPause() {
        super.onPause()

        timeRunApp = Date().time
        // Hides any open keyboard on pause, using the nav host view as the anchor.
        KeyboardUtils.hideKeyboard(binding.navHostFragment)
    }

    /**
     * NONE hides both banners at once with no animation. Asking again for the state already shown
     * returns early, so a running fade is not restarted. Going from hidden or full to short fades
     * the short banner in over 200 ms, and going from short to full fades the full banner in.
     */
    private fun setVpnStatus(status: VpnNotificationState) {
        if (status == VpnNotificationState.NONE) {
            binding.vpnStatusShort.isVisible = false
            binding.vpnStatusFull.isVisible = false
        } else {
            val shortStatusShown = binding.vpnStatusShort.isVisible
            val fullStatusShown = binding.vpnStatusFull.isVisible
            if (status == VpnNotificationState.SHORT && shortStatusShown) return
            if (status == VpnNotificationState.FULL && fullStatusShown) return

            binding.vpnStatusShort.isVisible = (status == VpnNotificationState.SHORT)
            binding.vpnStatusFull.isVisible = (status == VpnNotificationState.FULL)

            if ((!shortStatusShown && !fullStatusShown) || fullStatusShown && status == VpnNotificationState.SHORT) {
                binding.vpnStatusShort.alpha = 0f
                binding.vpnStatusShort.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }

            if (shortStatusShown && status == VpnNotificationState.FULL) {
                binding.vpnStatusFull.alpha = 0f
                binding.vpnStatusFull.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }
        }
    }

    /**
     * Called only from onCreate, so the VPN check runs once per activity instance; after that,
     * only the banner clicks change the state.
     */
    private fun showVpnStatus() {
        if (checkConnectionOverVPNDelegate.isConnectionOverVPN()) {
            setVpnStatus(VpnNotificationState.SHORT)
        } else {
            setVpnStatus(VpnNotificationState.NONE)
        }
    }

    /**
     * Tapping the short banner expands it, and closing the full banner collapses it back to short.
     */
    private fun clickShortVpnStatus() {
        setVpnStatus(VpnNotificationState.FULL)
    }

    private fun clickCloseFullVpnStatus() {
        setVpnStatus(VpnNotificationState.SHORT)
    }

    private fun openReportErrorFragment(sentryId: SentryId) {
        // The SentryId is serialised to JSON with Gson under the sentryId key, so the dialog must
        // decode that same form; it is shown with an empty tag.
        val dialog = ReportErrorFragment().apply {
            arguments = bundleOf(
                "sentryId" to Gson().toJson(sentryId)
            )
        }
        dialog.show(supportFragmentManager, "")
    }

    private fun openTechnicalBreakFragment() {
        // Uses a global navigation action, so it works from whatever destination is current,
        // provided the nav host is present.
        findNavController(R.id.nav_host_fragment).navigate(
            NavGlobalGraphDirections.actionError503Fragment()
        )
    }

    /**
     * Only the field is cleared; the getter builds a new helper if it is read again.
     */
    private fun releaseZoomHelper() {
        zoomHelper = null
    }

    private fun checkGooglePlayServices(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // Any status other than SUCCESS counts as unavailable.
        val status = apiAvailability.isGooglePlayServicesAvailable(this)
        return (status == ConnectionResult.SUCCESS)
    }

}
