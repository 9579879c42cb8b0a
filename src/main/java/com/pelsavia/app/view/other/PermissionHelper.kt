/*
 * Holds one pending permission and one pending action at a time: each check or onSuccess call
 * overwrites the last, and run reads them. The activity must pass its onRequestPermissionsResult
 * calls on to this helper, or an action waiting for a grant never runs.
 */
package com.pelsavia.app.view.other

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs an action once a runtime permission is held: `check(permission)?.onSuccess { ... }?.run()`
 * runs the action at once when the permission is held, or asks for it through the activity and runs
 * the action from [onRequestPermissionsResult] when it is granted. From Android 13 on, reading
 * shared files needs no permission (the pickers go through the system chooser), so the action runs.
 */
class PermissionHelper(private val activity: Activity) {

    private var permission: String? = null
    private var action: (() -> Unit)? = null

    fun check(permission: String): PermissionHelper? {
        this.permission = permission
        return this
    }

    fun onSuccess(action: () -> Unit): PermissionHelper {
        this.action = action
        return this
    }

    fun run() {
        // If check was never called, run does nothing.
        val permission = permission ?: return
        val needless = permission == Manifest.permission.READ_EXTERNAL_STORAGE &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (needless || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action?.invoke()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Every result must be a grant; a refusal, or the empty result of an interrupted request,
        // leaves the action unrun.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            action?.invoke()
        }
    }

    companion object {
        /** The largest attachment, in megabytes. */
        const val MAX_MB_FILE_SIZE = 5L
        /**
         * Ties the answer to this helper; results that carry any other request code are ignored.
         */
        private const val REQUEST_CODE = 4801
    }
}
