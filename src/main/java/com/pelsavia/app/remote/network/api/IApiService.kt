/*
 * Merges the feature API interfaces into one type, so one Retrofit-built instance serves all their
 * endpoints.
 */
package com.pelsavia.app.remote.network.api

interface IApiService :
    ICitiesApiService,
    IUserApiService,
    ICatalogApiService,
    IAuthorizationApiService,
    IHomeService,
    IRetailRocketApiService,
    IAuthApiService,
    IReportErrorApiService,
    IIntegrityApiService,
    ISizeMatchingApiService,
    ICartApiService
