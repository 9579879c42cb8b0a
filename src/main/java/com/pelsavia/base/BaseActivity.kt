package com.pelsavia.base

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.pelsavia.base.flavor.Flavor
import com.pelsavia.base.kbframework.KBFramework

/**
 * Base implementation of [AppCompatActivity].
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        var isSetStatusBarColor = true
    }

    protected fun applyDarkStatusBarIcons() {
        ViewCompat.getWindowInsetsController(
            window.decorView
        )?.apply {
        // Light-appearance status bars get dark icons from the system.
        isAppearanceLightStatusBars = true
    }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Production builds never consult KBFramework; keys go straight to default handling.
        return if (Flavor.isProd()) {
            super.onKeyDown(keyCode, event)
        } else {
            // A true result consumes the key and skips the default handling.
            if (KBFramework.onKeyDown(this, keyCode)) {
                // Keyboard Shortcuts has been matched
                true
            } else
            // Fall back to the default handling if the key is not matched
                super.onKeyDown(keyCode, event)
        }
    }
}
