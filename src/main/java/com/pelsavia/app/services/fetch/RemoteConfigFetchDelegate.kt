/*
 * Contract to fetch remote config, subscribe to updates and request a refetch.
 */
package com.pelsavia.app.services.fetch

interface RemoteConfigFetchDelegate {

    fun fetch()

    fun subscribeToTopic()

    fun needFetchConfig()
}
