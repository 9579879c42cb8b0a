/*
 * Sets up tab navigation in which each bottom tab owns a NavHostFragment, kept in the
 * FragmentManager under a tag built from its index. Only the selected host is attached and
 * primary. Switching tabs detaches it and attaches the new host, and the returned LiveData tells
 * the caller which NavController is current. Hosts are found again by tag after recreation, so
 * restored tabs keep their stacks.
 */
package com.pelsavia.app.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.models.navigation.NavItem

/** The tag of the nav host of tab [index]. */
fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Gives each tab of [bottomNavigation] its own navigation graph, hosted in its own NavHostFragment
 * in [containerId], so every tab keeps its back stack while another one shows. Tapping the
 * selected tab again goes back to its first screen; a deep link of [intent] that a graph handles
 * selects its tab. Returns the selected tab's NavController.
 */
fun setupWithNavController(
    bottomNavigation: AHBottomNavigation,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    lgAnalytics: LgAnalytics
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = navGraphIds.mapIndexed { index, graphId ->
        obtainNavHostFragment(fragmentManager, getFragmentTag(index), graphId, containerId)
    }
    // The index is clamped to the hosts' range. An empty navGraphIds makes that range invalid and
    // coerceIn throws, so at least one graph is required.
    var selectedIndex = bottomNavigation.currentItem.coerceIn(0, hosts.lastIndex)

    // commitNow attaches and detaches the hosts before the selected NavController is read below.
    fragmentManager.beginTransaction().apply {
        hosts.forEachIndexed { index, host -> if (index == selectedIndex) attach(host) else detach(host) }
        setPrimaryNavigationFragment(hosts[selectedIndex])
    }.commitNow()
    selectedNavController.value = hosts[selectedIndex].navController
    // The selected tab's NavController takes the back presses before its host's FragmentManager (attached
    // later, its own callback came first and popped the screen under a bottom-sheet destination with it).
    (hosts[selectedIndex].navController as NavHostController).setOnBackPressedDispatcher(hosts[selectedIndex].requireActivity().onBackPressedDispatcher)

    bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
        if (fragmentManager.isStateSaved || position !in hosts.indices) return@setOnTabSelectedListener false
        val selected = hosts[position]
        // Tapping the current tab pops its stack to the graph's start destination. false keeps the
        // start screen itself on the stack.
        if (wasSelected || position == selectedIndex) {
            selected.navController.popBackStack(selected.navController.graph.startDestinationId, false)
        } else {
            // The old host is detached, not removed, so its view goes but its fragments and back
            // stack remain for when the tab is selected again.
            fragmentManager.beginTransaction()
                .detach(hosts[selectedIndex])
                .attach(selected)
                .setPrimaryNavigationFragment(selected)
                .setReorderingAllowed(true)
                .commitNow()
            selectedIndex = position
            selectedNavController.value = selected.navController
            (selected.navController as NavHostController).setOnBackPressedDispatcher(selected.requireActivity().onBackPressedDispatcher)
        }
        // Counted on every tap of the profile tab, including re-taps of an already selected tab.
        if (position == NavItem.PROFILE.position) lgAnalytics.clickProfile()
        true
    }

    hosts.forEachIndexed { index, host ->
        if (host.navController.handleDeepLink(intent) && index != bottomNavigation.currentItem) {
            bottomNavigation.currentItem = index
        }
    }
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
    // commitNow creates the host at once, so its navController can be read as soon as this
    // returns.
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}
