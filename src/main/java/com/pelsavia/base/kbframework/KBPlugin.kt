/*
 * Describes a plugin registered through KBFramework.configure: a fragment screen and its title.
 */
package com.pelsavia.base.kbframework

import androidx.fragment.app.Fragment

interface KBPlugin {
    val screen: Fragment
    val title: String
}
