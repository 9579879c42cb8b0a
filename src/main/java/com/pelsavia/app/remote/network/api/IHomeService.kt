/*
 * Declares Retrofit suspend endpoints that fetch content blocks, functional blocks, a catalog
 * banner and news, each wrapped in Result around BaseResponse. Several methods share the
 * contentBlocks path and differ only in which query parameters they send. PAGE_SIZE supplies the
 * default news page size.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.functionalBlocks.FunctionalBlockResponse
import com.pelsavia.app.remote.models.responses.home.CatalogBannerResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.news.NewsDetailedResponse
import com.pelsavia.app.remote.models.responses.news.NewsRequestResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IHomeService {

    @GET("contentBlocks")
    suspend fun productContentBlocks(
        @Query("type") type: String = "product",
        @Query("id") productId: String?
    ): Result<BaseResponse<List<ContentBlockResponse>>>


    /**
     * Retrofit repeats productIds[] once per list element, so an empty list adds none. encoded =
     * true sends each id as given, with no further URL encoding.
     */
    @GET("contentBlocks")
    suspend fun contentBlocks(
        @Query("type") type: String = "home",
       @Query("productIds[]", encoded = true) productIds: List<String>,
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    @GET("contentBlocks")
    suspend fun contentBlocks(
        @Query("type") type: String = "home",
        @Query("searchPhrase") searchPhrase: String
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    /**
     * vendor goes into the query unencoded, so the caller supplies any encoding it needs.
     */
    @GET("contentBlocks")
    suspend fun brandContentBlocks(
        @Query("type") type: String = "home",
        @Query("vendor", encoded = true) vendor: String,
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    @GET("contentBlocks")
    suspend fun categoryContentBlocks(
        @Query("type") type: String = "home",
        @Query("categoryIds[]") categoryId: String
    ): Result<BaseResponse<List<ContentBlockResponse>>>

    /**
     * A null gender, id or page is left out of the URL. per_page goes out as "20" unless the
     * caller passes another value or null.
     */
    @GET("contentBlocks")
    suspend fun contentBlocks(
        @Query("type") type: String = "home",
        @Query("gender") gender: String?,
        @Query("id") id: String?,
        @Query("page") page: String? = null,
        @Query("per_page") perPage: String? = "20"
    ): Result<BaseResponse<List<ContentBlockResponse>>>


    @GET("functionalBlock")
    suspend fun getFunctionalBlocks(): Result<BaseResponse<List<FunctionalBlockResponse>>>

    @GET("banners/catalog")
    suspend fun getCatalogBanner(@Query("section") categoryId: String): Result<BaseResponse<CatalogBannerResponse>>

    /**
     * per_page defaults to PAGE_SIZE as text, so a call with only page and sort asks for 10 items.
     * A null newsGroups omits news_groups.
     */
    @GET("news")
    suspend fun getNews(
        @Query("page") page: String,
        @Query("sorting") sort: String,
        @Query("news_groups") newsGroups: String? = null,
        @Query("per_page") perPage: String? = PAGE_SIZE.toString()
    ): Result<BaseResponse<NewsRequestResponse>>

    @GET("news/{id}")
    suspend fun getNewsDetailedById(@Path("id") id: String): Result<BaseResponse<NewsDetailedResponse>>

    @GET("news/code/{newsKey}")
    suspend fun getNewsDetailedByKey(@Path("newsKey") id: String): Result<BaseResponse<NewsDetailedResponse>>

    companion object {
        const val PAGE_SIZE = 10
    }
}
