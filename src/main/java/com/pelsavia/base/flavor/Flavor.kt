/*
 * Answers build-variant questions by comparing the generated BuildConfig flavor values against
 * fixed names: one check reads the environment flavor, and two read the separate store flavor
 * dimension.
 */
package com.pelsavia.base.flavor

import com.pelsavia.base.BuildConfig

object Flavor {

    private const val FLAVOR_PROD = "prod"
    private const val FLAVOR_QA = "qa"
    private const val FLAVOR_STAGE = "stage"

    private const val FLAVOR_GOOGLE = "google"
    private const val FLAVOR_HUAWEI = "huawei"
    private const val FLAVOR_MOK = "mok"

    fun isProd() = BuildConfig.FLAVOR == FLAVOR_PROD

    fun isGoogle() = BuildConfig.FLAVOR_store == FLAVOR_GOOGLE
    fun isHuawei() = BuildConfig.FLAVOR_store == FLAVOR_HUAWEI

    fun isDevFlavor(): Boolean {
        return false
    }
}
