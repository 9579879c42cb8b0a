/*
 * Base activity that passes each key-down event it receives to KBFramework, then continues with
 * the normal activity handling.
 */
package com.pelsavia.app.kbframework

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.pelsavia.base.kbframework.KBFramework

abstract class KBBaseActivity: AppCompatActivity() {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KBFramework.onKeyDown(this, keyCode)
        return super.onKeyDown(keyCode, event)
    }

}
