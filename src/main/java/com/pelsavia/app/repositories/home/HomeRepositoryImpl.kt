/*
 * Serves content blocks, news, catalog banners and functional blocks by forwarding each
 * IHomeRepository call to IHomeService. The only work done here is converting Int page numbers to
 * String. For the first contentBlocks overload, it also reorders arguments to match the service.
 * Most return types are inferred from the service calls, so they must match what the interface
 * declares.
 */
package com.pelsavia.app.repositories.home

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.functionalBlocks.FunctionalBlockResponse
import com.pelsavia.app.remote.models.responses.home.CatalogBannerResponse
import com.pelsavia.app.remote.network.api.IHomeService

import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val homeService: IHomeService
) : IHomeRepository {
    /**
     * page becomes its text form, so 3 is sent as "3" and null stays null. It moves from the first
     * position to the last in the service call.
     */
    override suspend fun contentBlocks(
        page: Int?,
        type: String,
        gender: String?,
        id: String?
    ) = homeService.contentBlocks(type, gender, id, page?.toString())

    override suspend fun contentBlocks(
        type: String,
        searchPhrase: String
    ) = homeService.contentBlocks(type, searchPhrase)

    override suspend fun brandContentBlocks(
        type: String,
        vendor: String
    ) = homeService.brandContentBlocks(type, vendor)

    override suspend fun productContentBlocks(
        type: String,
        productId: String?
    ) = homeService.productContentBlocks(type, productId)

    override suspend
    fun contentBlocks(
        type: String,
        productIds: List<String>
    ) = homeService.contentBlocks(type, productIds)

    override suspend
    fun categoryContentBlocks(type: String, categoryId: String) =
        homeService.categoryContentBlocks(type, categoryId)

    /**
     * page is non-null here, so it is always sent; for example, 1 goes as "1".
     */
    override suspend fun getNews(page: Int, sort: String, newsGroups: String?) = homeService.getNews(page.toString(), sort, newsGroups)

    override suspend fun getNewsDetailedById(id: String) = homeService.getNewsDetailedById(id)

    override suspend fun getNewsDetailedByKey(id: String) = homeService.getNewsDetailedByKey(id)

    override suspend fun getCatalogBanner(
        categoryUrl: String,
    ): Result<BaseResponse<CatalogBannerResponse>> =
        homeService.getCatalogBanner(categoryUrl)

    override suspend fun getFunctionalBlocks(): Result<BaseResponse<List<FunctionalBlockResponse>>> {
        return homeService.getFunctionalBlocks()
    }
}
