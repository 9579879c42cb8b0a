/*
 * Stands in for AHBottomNavigation's menu adapter (com.aurelhubert.ahbottomnavigation): reads a menu
 * resource and gives the bar one tab per menu item, with the item's title and icon.
 */
package com.aurelhubert.ahbottomnavigation

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder

class AHBottomNavigationAdapter(activity: Activity, @MenuRes menuRes: Int) {

    private val menu: Menu = MenuBuilder(activity).also { activity.menuInflater.inflate(menuRes, it) }

    fun setupWithBottomNavigation(navigation: AHBottomNavigation) {
        navigation.setTabs((0 until menu.size()).map { menu.getItem(it) }.map { (it.title ?: "") to it.icon })
    }

    fun getMenuItem(index: Int): MenuItem = menu.getItem(index)
}
