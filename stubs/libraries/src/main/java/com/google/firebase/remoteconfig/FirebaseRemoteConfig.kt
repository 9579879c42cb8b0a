/*
 * Stands in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
 * serves: feature flags kept as in-app defaults, fetched values and active values, apart. The
 * "server" is this replacement's own source of values: a run or a test sets what the next fetch
 * brings with FirebaseRemoteConfig.setServerValues. Written from the app's calls; results come back
 * as the served gms Task.
 */
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var fetchedIsNew = false
    private var active: Map<String, String> = emptyMap()
    private var lastFetchMillis = 0L
    private var minimumFetchIntervalInSeconds = DEFAULT_FETCH_INTERVAL_SECONDS
    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    @Synchronized
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds
        return Tasks.forResult(null)
    }

    /**
     * Takes the server's values unless the last fetch is younger than the interval, in which case the
     * values fetched then stay. Fails while the server is unreachable.
     */
    @Synchronized
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val values = serverValues ?: return Tasks.forException(
            FirebaseRemoteConfigException("Remote Config server unreachable")
        )
        val now = System.currentTimeMillis()
        if (fetched == null || now - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
            fetched = values.toMap()
            fetchedIsNew = true
            lastFetchMillis = now
        }
        return Tasks.forResult(null)
    }

    /** Makes the fetched values active; true when there were fetched values not yet activated. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || !fetchedIsNew) return Tasks.forResult(false)
        active = values
        fetchedIsNew = false
        return Tasks.forResult(true)
    }

    /**
     * Every task here is already complete when it is returned, this one included; Firebase's fetch
     * and activate finish later, off the calling thread.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch(minimumFetchIntervalInSeconds)
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    @Synchronized
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
    }

    fun getBoolean(key: String): Boolean = value(key, false) {
        // Firebase also reads "t" as true and "f" as false; here those two give null and fall
        // through to the default.
        when (it.lowercase()) {
            "true", "1", "yes", "y", "on" -> true
            "false", "0", "no", "n", "off", "" -> false
            else -> null
        }
    }

    fun getLong(key: String): Long = value(key, 0L) { it.toLongOrNull() }

    fun getDouble(key: String): Double = value(key, 0.0) { it.toDoubleOrNull() }

    fun getString(key: String): String = value(key, "") { it }

    /** The active value, else the in-app default, else the static default. */
    @Synchronized
    private fun <T> value(key: String, static: T, parse: (String) -> T?): T =
        active[key]?.let(parse) ?: defaults[key]?.let(parse) ?: static

    /** The server pushed new values: fetch them now and tell the listeners which keys changed. */
    private fun onServerChanged() {
        val listeners: List<ConfigUpdateListener>
        val changed: Set<String>
        synchronized(this) {
            if (updateListeners.isEmpty()) return
            listeners = updateListeners.toList()
            val before = fetched ?: active
            val after = serverValues
            if (after == null) {
                changed = emptySet()
            } else {
                changed = (before.keys + after.keys).filterTo(HashSet()) { before[it] != after[it] }
                fetched = after.toMap()
                fetchedIsNew = true
                lastFetchMillis = System.currentTimeMillis()
            }
        }
        mainHandler.post {
            listeners.forEach {
                if (serverValues == null) {
                    it.onError(FirebaseRemoteConfigException("Remote Config server unreachable"))
                } else if (changed.isNotEmpty()) {
                    it.onUpdate(ConfigUpdate(changed))
                }
            }
        }
    }

    companion object {
        internal const val DEFAULT_FETCH_INTERVAL_SECONDS = 12 * 60 * 60L
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val instance = FirebaseRemoteConfig()

        /** What the server holds; null while it is unreachable. */
        @Volatile
        private var serverValues: Map<String, String>? = emptyMap()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /**
         * Hook for a run or a test: the values the server holds from now on (null: unreachable, so
         * fetches fail). Values are kept as text, as the server sends them. Realtime listeners get
         * the changed keys at once, as a pushed update.
         */
        @JvmStatic
        fun setServerValues(values: Map<String, Any>?) {
            serverValues = values?.mapValues { it.value.toString() }
            instance.onServerChanged()
        }

        /** Hook for tests: forgets fetched and active values, listeners and the last fetch time. */
        @JvmStatic
        fun reset() {
            serverValues = emptyMap()
            synchronized(instance) {
                instance.fetched = null
                instance.fetchedIsNew = false
                instance.active = emptyMap()
                instance.lastFetchMillis = 0L
                instance.updateListeners.clear()
            }
        }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchIntervalInSeconds = FirebaseRemoteConfig.DEFAULT_FETCH_INTERVAL_SECONDS

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            minimumFetchIntervalInSeconds = duration
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
