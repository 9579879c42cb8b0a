/*
 * Chooses the remote config implementation by build flavor: the fixed-value Huawei service on
 * Huawei builds, the Firebase-backed one otherwise.
 */
package com.pelsavia.app.services

import com.pelsavia.app.services.remoteconfig.IRemoteConfigService
import com.pelsavia.base.flavor.Flavor

object RemoteConfigServiceFacade {
    fun get() : IRemoteConfigService {
        return if (Flavor.isHuawei()) HuaweiRemoteConfigService else GoogleRemoteConfigService
    }
}
