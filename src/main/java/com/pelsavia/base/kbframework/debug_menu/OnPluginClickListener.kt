/*
 * Callback receiving the KBPlugin whose entry was clicked.
 */
package com.pelsavia.base.kbframework.debug_menu

import com.pelsavia.base.kbframework.KBPlugin

interface OnPluginClickListener {
    fun onPluginClick(plugin: KBPlugin)
}
