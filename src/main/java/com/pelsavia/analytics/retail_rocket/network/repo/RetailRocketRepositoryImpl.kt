/*
 * Hands each event body unchanged to the API service without catching errors, so any exception it
 * throws reaches the suspending caller.
 */
package com.pelsavia.analytics.retail_rocket.network.repo

import com.pelsavia.app.remote.network.api.IRetailRocketApiService
import javax.inject.Inject

internal class RetailRocketRepositoryImpl @Inject constructor(
    private val retailRocketService: IRetailRocketApiService
) : IRetailRocketRepository {
    override suspend fun senRetailRocketEvent(body: Any?) {
        retailRocketService.sendRetailRocketEvent(body)
    }
}
