/*
 * Three levels for a VPN notification: none, short and full.
 */
package com.pelsavia.app.viewmodel.home.model

enum class VpnNotificationState {
    NONE, SHORT, FULL
}
