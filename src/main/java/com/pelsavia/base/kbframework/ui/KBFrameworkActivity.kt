/*
 * Hosts a debug menu and the plugin screens picked from it, all in one content container. The menu
 * goes in first without a back-stack entry. Each plugin click then replaces it with that plugin's
 * screen, so pressing Back returns to the menu.
 */
package com.pelsavia.base.kbframework.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelsavia.base.R
import com.pelsavia.base.kbframework.KBPlugin
import com.pelsavia.base.kbframework.debug_menu.OnPluginClickListener
import com.pelsavia.base.kbframework.debug_menu.ui.KBDebugMenuFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KBFrameworkActivity :
    Hilt_KBFrameworkActivity(R.layout.activity_kb_framework),
    OnPluginClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; on recreation the fragment manager restores the
        // screens and the back stack.
        if (savedInstanceState == null) {
            openDebugMenu()
        }
    }

    /**
     * Each plugin screen is pushed onto the back stack under the plugin's title, so popping it
     * brings back whatever the container held before.
     */
    override fun onPluginClick(plugin: KBPlugin) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, plugin.screen)
            .addToBackStack(plugin.title)
            .commit()
    }

    /**
     * No back-stack entry is added here, so the menu is the base screen and cannot itself be
     * popped.
     */
    private fun openDebugMenu() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, KBDebugMenuFragment())
            .commit()
    }
}
