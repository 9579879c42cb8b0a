/*
 * Saves and restores the home content layout as JSON text in application preferences, with the
 * home mapper converting in both directions.
 */
package com.pelsavia.app.domain.usecases.home

import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import javax.inject.Inject

class HomeConstructorFromBdInteractor @Inject constructor(
    private val pref: ApplicationPreferences,
    private val homeMapper: HomeMapper,
) {

    fun getHomeConstructor(): Array<HomeContentDom>? {
        val rawValue = pref.homeConstructor

        // When nothing is stored, the result is null and the mapper is never called, so callers
        // must handle a missing layout.
        return if (rawValue != null) {
            homeMapper.mapContentFromJson(rawValue)
        } else {
            null
        }
    }

    fun setHomeConstructor(content: ArrayList<HomeContentDom>) {
        pref.homeConstructor = homeMapper.mapContentToJson(content)
    }
}
