/*
 * Declares one suspending send call taking an already mapped, nullable event body of any type.
 */
package com.pelsavia.analytics.retail_rocket.network.repo

interface IRetailRocketRepository {
    suspend fun senRetailRocketEvent(body: Any?)
}
