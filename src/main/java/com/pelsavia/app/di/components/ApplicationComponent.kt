/*
 * Declares the app-wide Dagger component as a singleton scope that gathers eleven modules, so
 * their @Singleton providers share one instance per component. The interface declares no provision
 * methods or injection targets, so nothing is read from it directly; the module list only decides
 * which bindings the generated graph contains.
 */
package com.pelsavia.app.di.components

import com.pelsavia.analytics.di.AnalyticsModule
import com.pelsavia.app.di.modules.AppModule
import com.pelsavia.app.di.modules.AuthModule
import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.di.modules.IntegrityInterceptorModule
import com.pelsavia.app.di.modules.LocationModule
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule
import com.pelsavia.app.di.modules.RepositoriesModule
import com.pelsavia.app.di.modules.UtilModule
import com.pelsavia.app.featureflags.di.FeatureFlagsModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class, NetworkModule::class, RepositoriesModule::class,
        LocationModule::class, UtilModule::class, AuthModule::class,
        HeadersInterceptorModule::class, NonFatalEventsInterceptorModule::class,
        IntegrityInterceptorModule::class, AnalyticsModule::class, FeatureFlagsModule::class
    ]
)
interface ApplicationComponent
