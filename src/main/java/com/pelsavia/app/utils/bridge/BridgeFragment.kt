/*
 * Serves as an app-wide relay: the activity calls the send methods, and screens observe the
 * read-only LiveData properties or collect the bonus Flow. New intents, the links passed to
 * sendAppsFlyerUri and activity results each travel through their own SingleLiveEvent, while bonus
 * requests queue in a channel instead.
 */
package com.pelsavia.app.utils.bridge

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import com.pelsavia.app.models.activity.ActivityResultArgs
import com.pelsavia.app.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands what reaches the activity (deep-link intents, AppsFlyer links, activity results) and
 * bonus refresh requests on to the screens. One instance for the app; each event is delivered
 * once, also to a screen that starts observing after it came.
 */
@Singleton
class BridgeFragment @Inject constructor() {

    private val _newIntentLiveData = SingleLiveEvent<Intent>()
    val newIntentLiveData: LiveData<Intent> = _newIntentLiveData

    private val _uriLiveData = SingleLiveEvent<Uri>()
    val uriLiveData: LiveData<Uri> = _uriLiveData

    private val _activityResult = SingleLiveEvent<ActivityResultArgs>()
    val activityResult: LiveData<ActivityResultArgs> = _activityResult

    /**
     * With UNLIMITED capacity, sending never suspends or drops a value while the channel is open,
     * so requests wait until someone collects them.
     */
    private val _updateBonuses = Channel<Boolean>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each value to only one collector, even when several screens are
     * collecting.
     */
    val updateBonuses: Flow<Boolean> = _updateBonuses.receiveAsFlow()

    fun onNewIntent(intent: Intent?) {
        // A null intent is ignored.
        intent?.let { _newIntentLiveData.value = it }
    }

    fun sendAppsFlyerUri(uri: Uri) {
        _uriLiveData.value = uri
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The three values are packed into one ActivityResultArgs so that observers receive them
        // together.
        _activityResult.value = ActivityResultArgs(requestCode, resultCode, data)
    }

    /** true: the bonuses are to be loaded again; false: they are to be cleared. */
    fun updateBonuses(needUpdate: Boolean) {
        // The result of trySend is not checked; with unlimited capacity it fails only on a closed
        // channel, and this class never closes it.
        _updateBonuses.trySend(needUpdate)
    }
}
