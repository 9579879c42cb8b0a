/*
 * Reports whether the device appears to be connected through a VPN, using two checks. One looks
 * for an up network interface named tun0, and the other asks whether the active network has VPN
 * transport. Both checks catch their failures and fall back to an empty list or false, so a
 * failure gives false rather than an exception.
 */
package com.pelsavia.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject

class CheckConnectionOverVPNDelegate @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun isConnectionOverVPN(): Boolean {
        // The interface scan runs first. The connectivity check runs only when no up interface is
        // named tun0.
        return extractNetworkList().contains("tun0") || isActiveNetworkVpn()
    }

    private fun isActiveNetworkVpn(): Boolean {
        // Without ACCESS_NETWORK_STATE granted, the active network is never queried and the answer
        // is false.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            runCatching {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val currentNetwork = connectivityManager?.activeNetwork
                // A null manager, a null active network or missing capabilities all make this
                // expression unequal to true, which gives false.
                connectivityManager?.getNetworkCapabilities(currentNetwork)?.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                ) == true
            }.getOrElse {
                return false
            }
        } else false
    }

    private fun extractNetworkList(): List<String> {
        return try {
            // Only interfaces that are up are kept, so a tun0 that exists but is down does not
            // count.
            Collections
                .list(NetworkInterface.getNetworkInterfaces())
                .filter { it.isUp }
                .map { it.name }

        } catch (ex: Exception) {
            listOf()
        }
    }
}
