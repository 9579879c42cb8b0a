/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Silent AppsFlyer uninstall pushes
 * are dropped. Messages carrying CONFIG_STATE only flag Remote Config for refetch. All other
 * messages become a high-importance notification that opens AppActivity, with an optional deeplink
 * as intent data. A new token is sent through the injected use case on a background coroutine, and
 * then the topic subscription and the AppsFlyer uninstall token are refreshed.
 */
package com.pelsavia.app.services

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.SendAndSavePushTokenUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate
import com.pelsavia.app.view.AppActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LGFirebaseMessagingService : Hilt_LGFirebaseMessagingService() {
    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var sendAndSavePushTokenUseCase: SendAndSavePushTokenUseCase

    @Inject
    lateinit var remoteConfigFetchDelegate: RemoteConfigFetchDelegate

    /**
     * Keeps only the latest send. A new token overwrites it without cancelling the earlier job.
     */
    private var sendTokenJob: Job? = null

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "lg_notification_channel_id"
        const val NOTIFICATION_CHANNEL_NAME = "Уведомления Example Shop"
        const val DEEPLINK = "deeplink"
        private const val CONFIG_STATE = "CONFIG_STATE"
        private const val AF_UINSTALL_TRACKING = "af-uinstall-tracking"
        /**
         * Process-wide counter starting at zero, so each notification gets a new id and does not
         * replace an earlier one. Ids start over after a process restart.
         */
        private val notificationIdCounter = AtomicInteger()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // AppsFlyer uninstall-tracking pushes are silent and not shown to the user
        val keyEvent = message.data.keys
        if (keyEvent.contains(AF_UINSTALL_TRACKING)) return

        handleMessage(message)
    }

    override fun onNewToken(token: String) {
        // Sends immediately when getHasToken is true and waits 5000 ms otherwise.
        val delay = if (userInteractor.getHasToken()) 0L else 5000L
        Handler(Looper.getMainLooper()).postDelayed({
            // GlobalScope lets the send outlive the service, and the empty collect is what makes
            // the flow run.
            sendTokenJob = GlobalScope.launch(Dispatchers.IO) {
                sendAndSavePushTokenUseCase.invoke(token).delayedRetry().collect { }
            }
            remoteConfigFetchDelegate.subscribeToTopic()
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        }, delay)
    }

    private fun handleMessage(message: RemoteMessage) {

        // Config-state pushes show no notification; they only ask the delegate to fetch.
        if (message.data.containsKey(CONFIG_STATE)) {
            remoteConfigFetchDelegate.needFetchConfig()
            return
        }

        val intent = Intent(this@LGFirebaseMessagingService, AppActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Runs for every message. Recreating a channel with an existing id does not change its
        // importance.
        createNotificationChannel()

        val notification = NotificationCompat.Builder(
            this@LGFirebaseMessagingService,
            NOTIFICATION_CHANNEL_ID
        )
            .setAutoCancel(true)
            .setChannelId(NOTIFICATION_CHANNEL_ID)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
            .setSmallIcon(R.drawable.ic_push_notification)
            .setLargeIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher)?.toBitmap())
            .apply {
                if (message.data.containsKey(DEEPLINK)) {
                    // If the key is present but its value is null, the Uri is parsed from an empty
                    // string.
                    intent.data = Uri.parse(message.data[DEEPLINK] ?: "")
                }
            }
            .setContentIntent(
                PendingIntent.getActivity(
                    this@LGFirebaseMessagingService,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()

        val notificationId = notificationIdCounter
        NotificationManagerCompat.from(this@LGFirebaseMessagingService)
            .notify(notificationId.getAndIncrement(), notification)
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
        NotificationManagerCompat.from(this).createNotificationChannel(channel)
    }
}
