package com.pelsavia.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds the intents the view models hand to their screens.
 */
class IntentsFactory @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Opens this app's page in the system settings, where a denied permission can be granted.
     */
    fun createApplicationSettingsIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
