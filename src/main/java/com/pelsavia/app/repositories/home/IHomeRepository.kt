/*
 * Declares the content, news, banner and functional-block queries that HomeRepositoryImpl serves
 * through IHomeService. Three contentBlocks overloads exist, told apart only by their parameters:
 * page, gender and id filters; a search phrase; or a list of product ids. Every method suspends
 * and returns a Result wrapping a BaseResponse.
 */
package com.pelsavia.app.repositories.home

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.functionalBlocks.FunctionalBlockResponse
import com.pelsavia.app.remote.models.responses.home.CatalogBannerResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.news.NewsDetailedResponse
import com.pelsavia.app.remote.models.responses.news.NewsRequestResponse

interface IHomeRepository {
    /**
     * page, gender and id may be null, and a null one is left out of the request; type is always
     * required.
     */
    suspend fun contentBlocks(
        page: Int?,
        type: String,
        gender: String?,
        id: String?
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    /**
     * This overload is chosen over the list overload when the second argument is a String; both
     * take type first.
     */
    suspend fun contentBlocks(
        type: String,
        searchPhrase: String
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    suspend fun brandContentBlocks(
        type: String,
        vendor: String
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    suspend fun productContentBlocks(
        type: String,
        productId: String?
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    suspend fun contentBlocks(
        type: String,
        productIds: List<String>
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    suspend fun categoryContentBlocks(
        type: String,
        categoryId: String
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    /**
     * Unlike the first contentBlocks overload, page is required here, while newsGroups may be
     * null.
     */
    suspend fun getNews(
        page: Int,
        sort: String,
        newsGroups: String?,
    ): Result<BaseResponse<NewsRequestResponse>>

    suspend fun getNewsDetailedById(
        id: String,
    ): Result<BaseResponse<NewsDetailedResponse>>

    /**
     * Takes a key in a parameter named id and returns the same NewsDetailedResponse shape as
     * getNewsDetailedById.
     */
    suspend fun getNewsDetailedByKey(
        id: String,
    ): Result<BaseResponse<NewsDetailedResponse>>

    suspend fun getCatalogBanner(
        categoryUrl: String,
    ): Result<BaseResponse<CatalogBannerResponse>>

    suspend fun getFunctionalBlocks(): Result<BaseResponse<List<FunctionalBlockResponse>>>
}
