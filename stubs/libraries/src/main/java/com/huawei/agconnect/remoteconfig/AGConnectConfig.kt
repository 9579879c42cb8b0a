/*
 * Stands in for Huawei AGConnect Remote Config (com.huawei.agconnect.remoteconfig), which no
 * registry here serves: feature flags for the Huawei flavour, with defaults, fetched values and
 * applied values kept apart. The "server" is this replacement's own source of values: a run or a
 * test sets what the next fetch brings with AGConnectConfig.setServerValues. Written from the
 * app's calls (HmsRemoteConfig).
 */
package com.huawei.agconnect.remoteconfig

import com.huawei.hmf.tasks.Task

class AGConnectConfig private constructor() {

    /** Where a value came from. */
    enum class Source { STATIC, DEFAULT, REMOTE }

    private val defaults = HashMap<String, String>()
    private var applied: Map<String, String> = emptyMap()
    private var lastFetched: ConfigValues? = null
    private var lastFetchMillis = 0L
    private var developerMode = false

    /** In developer mode every fetch reaches the server, whatever the interval. */
    @Synchronized
    fun setDeveloperMode(enabled: Boolean) {
        developerMode = enabled
    }

    @Synchronized
    fun applyDefault(defaults: Map<String, Any?>) {
        this.defaults.clear()
        defaults.forEach { (key, value) -> if (value != null) this.defaults[key] = value.toString() }
    }

    /** The values the last fetch brought, or null before any fetch. */
    @Synchronized
    fun loadLastFetched(): ConfigValues? = lastFetched

    @Synchronized
    fun apply(values: ConfigValues) {
        applied = values.values
    }

    /**
     * Brings the server's values unless the last fetch is younger than intervalSeconds (outside
     * developer mode), in which case the values fetched then come back. Fails while the server is
     * unreachable.
     */
    @Synchronized
    fun fetch(intervalSeconds: Long): Task<ConfigValues> {
        val server = serverValues ?: return Task.failure(IllegalStateException("AGConnect server unreachable"))
        val now = System.currentTimeMillis()
        val previous = lastFetched
        if (previous != null && !developerMode && now - lastFetchMillis < intervalSeconds * 1000) {
            return Task.success(previous)
        }
        lastFetchMillis = now
        return Task.success(ConfigValues(server.toMap()).also { lastFetched = it })
    }

    fun getValueAsBoolean(key: String): Boolean = value(key, false) {
        when (it.lowercase()) {
            "true", "1", "yes", "y", "on" -> true
            "false", "0", "no", "n", "off", "" -> false
            else -> null
        }
    }

    fun getValueAsLong(key: String): Long = value(key, 0L) { it.toLongOrNull() }

    fun getValueAsDouble(key: String): Double = value(key, 0.0) { it.toDoubleOrNull() }

    fun getValueAsString(key: String): String = value(key, "") { it }

    @Synchronized
    fun getSource(key: String): Source = when (key) {
        in applied -> Source.REMOTE
        in defaults -> Source.DEFAULT
        else -> Source.STATIC
    }

    /** The applied value, else the default, else the static default. */
    @Synchronized
    private fun <T> value(key: String, static: T, parse: (String) -> T?): T =
        applied[key]?.let(parse) ?: defaults[key]?.let(parse) ?: static

    companion object {
        private val instance = AGConnectConfig()

        /** What the server holds; null while it is unreachable. */
        @Volatile
        private var serverValues: Map<String, String>? = emptyMap()

        @JvmStatic
        fun getInstance(): AGConnectConfig = instance

        /** Hook for a run or a test: the values the server holds from now on (null: unreachable). */
        @JvmStatic
        fun setServerValues(values: Map<String, Any>?) {
            serverValues = values?.mapValues { it.value.toString() }
        }

        /** Hook for tests: forgets fetched and applied values and the last fetch time. */
        @JvmStatic
        fun reset() {
            serverValues = emptyMap()
            synchronized(instance) {
                instance.applied = emptyMap()
                instance.lastFetched = null
                instance.lastFetchMillis = 0L
            }
        }
    }
}

/** A set of fetched values. */
class ConfigValues internal constructor(internal val values: Map<String, String>)
