/*
 * Implements RemoteConfigFetchDelegate with empty methods, so every call does nothing.
 */
package com.pelsavia.app.services.fetch

class HuaweiRemoteConfigFetchDelegate : RemoteConfigFetchDelegate {

    override fun fetch() {
    }

    override fun subscribeToTopic() {
    }

    override fun needFetchConfig() {
    }
}
