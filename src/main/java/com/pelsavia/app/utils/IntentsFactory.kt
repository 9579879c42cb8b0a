package com.pelsavia.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class IntentsFactory @Inject constructor(@ApplicationContext private val context: Context) {

    /** Opens this app's page in the system settings (to grant a refused permission). */
    fun createApplicationSettingsIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
