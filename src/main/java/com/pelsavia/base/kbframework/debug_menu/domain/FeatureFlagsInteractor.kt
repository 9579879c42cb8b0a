/*
 * Loads the feature flag list on the IO dispatcher and keeps it as startData. Searches filter that
 * stored list, and the repository's remote values flow passes straight through. loadFeatureFlags
 * must run before filterData, which otherwise returns null.
 */
package com.pelsavia.base.kbframework.debug_menu.domain

import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.base.kbframework.debug_menu.model.FeatureFlagModel
import com.pelsavia.base.kbframework.debug_menu.repository.FeatureFlagsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow

class FeatureFlagsInteractor @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
) {
    // Expose SharedFlow
    val remoteValuesFlow: SharedFlow<Map<FeatureFlag, FeatureFlag.Value>> = featureFlagsRepository.remoteValuesFlow

    private var startData: List<FeatureFlagModel>? = null

    /**
     * Each call reloads from the repository and replaces the stored list that later searches
     * filter.
     */
    suspend fun loadFeatureFlags(): List<FeatureFlagModel> =
        withContext(Dispatchers.IO) {
            startData = featureFlagsRepository.loadFeatureFlags()
            startData.orEmpty()
        }

    suspend fun filterData(
        searchText: String,
    ): List<FeatureFlagModel>? = withContext(Dispatchers.IO) {
        if (searchText.isNotEmpty()) {
            // Spaces act as wildcards; every other character is matched literally
            val pattern = searchText.lowercase().split(" ").joinToString(".*") { Regex.escape(it) }
            val regex = "\\.*$pattern\\.*".toRegex()
            // Matching is a case-insensitive search over the name, comment and key joined by
            // spaces, and the words only need to appear in order: "dark mode" matches a comment
            // containing "dark theme mode".
            startData?.filter {
                regex.containsMatchIn("${it.featureFlag.name} ${it.featureFlag.comment} ${it.featureFlag.key} ".lowercase())
            }
        } else {
            startData
        }
    }
}
