/*
 * Contract for receiving a key-down code and event, answering with a Boolean.
 */
package com.pelsavia.app.kbframework

import android.view.KeyEvent

interface KBKeyDownListener {
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
