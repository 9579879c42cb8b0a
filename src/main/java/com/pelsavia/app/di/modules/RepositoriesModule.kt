/*
 * Binds each repository interface to its implementation for Dagger and feeds each one the API
 * interface it needs. Every API parameter resolves, through NetworkModule, to the same IApiService
 * proxy, so the repositories differ only in the interface type they depend on. Each repository is
 * created once per component.
 */
package com.pelsavia.app.di.modules

import com.google.gson.Gson
import com.pelsavia.analytics.retail_rocket.network.repo.IRetailRocketRepository
import com.pelsavia.analytics.retail_rocket.network.repo.RetailRocketRepositoryImpl
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.network.api.IApiService
import com.pelsavia.app.remote.network.api.IAuthorizationApiService
import com.pelsavia.app.remote.network.api.ICartApiService
import com.pelsavia.app.remote.network.api.ICatalogApiService
import com.pelsavia.app.remote.network.api.ICitiesApiService
import com.pelsavia.app.remote.network.api.IHomeService
import com.pelsavia.app.remote.network.api.IReportErrorApiService
import com.pelsavia.app.remote.network.api.IRetailRocketApiService
import com.pelsavia.app.remote.network.api.ISizeMatchingApiService
import com.pelsavia.app.remote.network.api.IUserApiService
import com.pelsavia.app.repositories.authorization.AuthorizationRepositoryImpl
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository
import com.pelsavia.app.repositories.cart.CartRepositoryImpl
import com.pelsavia.app.repositories.cart.ICartRepository
import com.pelsavia.app.repositories.catalog.CatalogRepositoryImpl
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import com.pelsavia.app.repositories.cities.CitiesRepositoryImpl
import com.pelsavia.app.repositories.cities.ICitiesRepository
import com.pelsavia.app.repositories.home.HomeRepositoryImpl
import com.pelsavia.app.repositories.home.IHomeRepository
import com.pelsavia.app.repositories.report_error.IReportErrorRepository
import com.pelsavia.app.repositories.report_error.ReportErrorRepositoryImpl
import com.pelsavia.app.repositories.sizeMatching.ISizeMatchingRepository
import com.pelsavia.app.repositories.sizeMatching.SizeMatchingRepositoryImpl
import com.pelsavia.app.repositories.user.IUserRepository
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import com.pelsavia.appcity.data.location.ILocationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoriesModule {

    /**
     * The user repository takes the full IApiService rather than IUserApiService. It also receives
     * preferences and the shared Gson from NetworkModule, so any JSON it writes or reads with that
     * Gson follows the pretty-printing, no-escaping and subtype-label setup configured there.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        apiService: IApiService,
        appPrefs: ApplicationPreferences,
        gson: Gson
    ): IUserRepository {
        return UserRepositoryImpl(apiService, appPrefs, gson)
    }

    /**
     * ILocationProvider is not bound in this module, so the component must supply it from another
     * module.
     */
    @Provides
    @Singleton
    fun provideCitiesRepository(
        citiesApiService: ICitiesApiService,
        locationProvider: ILocationProvider
    ): ICitiesRepository {
        return CitiesRepositoryImpl(citiesApiService, locationProvider)
    }

    /**
     * Arguments are passed in catalog, user, preferences order, which differs from the parameter
     * list. Both service arguments are the same IApiService object seen through two interfaces.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(
        userApiService: IUserApiService,
        catalogApiService: ICatalogApiService,
        appPrefs: ApplicationPreferences
    ): ICatalogRepository {
        return CatalogRepositoryImpl(catalogApiService, userApiService, appPrefs)
    }

    @Provides
    @Singleton
    fun provideCartRepository(cartApiService: ICartApiService): ICartRepository {
        return CartRepositoryImpl(cartApiService)
    }

    @Provides
    @Singleton
    fun provideAuthorizationRepository(
        authorizationApi: IAuthorizationApiService,
        appPrefs: ApplicationPreferences
    ): IAuthorizationRepository {
        return AuthorizationRepositoryImpl(authorizationApi)
    }

    @Provides
    @Singleton
    fun provideHomeRepository(
        homeService: IHomeService,
        appPrefs: ApplicationPreferences
    ): IHomeRepository {
        return HomeRepositoryImpl(homeService)
    }

    /**
     * The repository type and its implementation come from the analytics package, but its service
     * is still the shared IApiService bound in NetworkModule.
     */
    @Provides
    @Singleton
    fun provideRetailRocketRepository(retailRocketService: IRetailRocketApiService): IRetailRocketRepository {
        return RetailRocketRepositoryImpl(retailRocketService)
    }

    /**
     * Error reports travel through the same client, interceptors and authenticator as every other
     * API call, since IReportErrorApiService is the shared proxy.
     */
    @Provides
    @Singleton
    fun provideReportErrorRepository(reportErrorService: IReportErrorApiService): IReportErrorRepository {
        return ReportErrorRepositoryImpl(reportErrorService)
    }

    @Provides
    @Singleton
    fun provideSizeMatchingRepository(sizeMatchingService: ISizeMatchingApiService): ISizeMatchingRepository {
        return SizeMatchingRepositoryImpl(sizeMatchingService)
    }
}
