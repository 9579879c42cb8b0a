/*
 * Builds the app's networking graph for Dagger: an OkHttpClient assembled from injected
 * interceptors and an authenticator, a Gson configured with polymorphic adapters, and a Retrofit
 * that combines the client, that Gson and a qualified base URL. Retrofit then creates one
 * IApiService proxy, and every narrower API interface is bound to that same instance, so all calls
 * share one client and one JSON setup. Gson depends on the Block TypeAdapterFactory provided here,
 * and Retrofit depends on both Gson and the client, so Dagger builds them in that order. Every
 * provider is a singleton within the component.
 */
package com.pelsavia.app.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.pelsavia.app.di.qualifiers.BaseUrlQualifier
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.home.content.BannerContentDom
import com.pelsavia.app.models.home.content.CategoriesContentDom
import com.pelsavia.app.models.home.content.CompilationContentDom
import com.pelsavia.app.models.home.content.FactoidContentDom
import com.pelsavia.app.models.home.content.GiftCardContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.LooksContentDom
import com.pelsavia.app.models.home.content.NewsContentDom
import com.pelsavia.app.models.home.content.PopularBrandsDom
import com.pelsavia.app.models.home.content.ProductBannerContentDom
import com.pelsavia.app.models.home.content.ProductBannersContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.home.content.PromoBannerContentDom
import com.pelsavia.app.models.home.content.PromoCategoriesContentDom
import com.pelsavia.app.models.home.content.StripBannerContentDom
import com.pelsavia.app.remote.TokenAuthenticator
import com.pelsavia.app.remote.adapter.RuntimeTypeAdapterFactory
import com.pelsavia.app.remote.models.responses.block.BannerBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.Block
import com.pelsavia.app.remote.models.responses.block.CompilationBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.FactoidBlockItemResponse
import com.pelsavia.app.remote.models.responses.block.LookBlockItemResponse
import com.pelsavia.app.remote.models.responses.filters.BrandCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.ColorCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.MultipleChoiceCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.NewShopCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.RangeCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.filters.SizeCategoryFilterResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.CountdownBannerResponse
import com.pelsavia.app.remote.models.responses.home.PopularBrandsResponse
import com.pelsavia.app.remote.models.responses.home.item.AlternativesResponse
import com.pelsavia.app.remote.models.responses.home.item.BannerResponse
import com.pelsavia.app.remote.models.responses.home.item.BrandRecommendationsResponse
import com.pelsavia.app.remote.models.responses.home.item.CartRecommendationsResponse
import com.pelsavia.app.remote.models.responses.home.item.CategoriesResponse
import com.pelsavia.app.remote.models.responses.home.item.CompilationResponse
import com.pelsavia.app.remote.models.responses.home.item.FactoidResponse
import com.pelsavia.app.remote.models.responses.home.item.FavoriteRecommendationsResponse
import com.pelsavia.app.remote.models.responses.home.item.GiftCardResponse
import com.pelsavia.app.remote.models.responses.home.item.HitsCartResponse
import com.pelsavia.app.remote.models.responses.home.item.HitsCategoryResponse
import com.pelsavia.app.remote.models.responses.home.item.HitsResponse
import com.pelsavia.app.remote.models.responses.home.item.InterestingResponse
import com.pelsavia.app.remote.models.responses.home.item.LooksResponse
import com.pelsavia.app.remote.models.responses.home.item.NewsResponse
import com.pelsavia.app.remote.models.responses.home.item.ProductBannerResponse
import com.pelsavia.app.remote.models.responses.home.item.ProductBannersResponse
import com.pelsavia.app.remote.models.responses.home.item.ProductResponse
import com.pelsavia.app.remote.models.responses.home.item.PromoBannerResponse
import com.pelsavia.app.remote.models.responses.home.item.PromoCategoriesResponse
import com.pelsavia.app.remote.models.responses.home.item.RelatedProductResponse
import com.pelsavia.app.remote.models.responses.home.item.SearchProductsResponse
import com.pelsavia.app.remote.models.responses.home.item.SpecialForYouCartResponse
import com.pelsavia.app.remote.models.responses.home.item.SpecialForYouResponse
import com.pelsavia.app.remote.models.responses.home.item.StripBannerResponse
import com.pelsavia.app.remote.network.ApiServiceFactory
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
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor
import com.pelsavia.app.remote.network.interceptors.IntegrityInterceptor
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Installing this module also installs the listed modules. The interceptors and TokenAuthenticator
 * injected below must be bound by them or elsewhere in the component.
 * NonFatalEventsInterceptorModule is the one that supplies NonFatalEventsInterceptor.
 */
@Module(includes = [AuthModule::class, HeadersInterceptorModule::class, NonFatalEventsInterceptorModule::class, IntegrityInterceptorModule::class])
class NetworkModule {
    /**
     * There is a single client for the component, so every API interface bound below sends its
     * requests through the same interceptors and authenticator. How these four collaborators are
     * attached, including their order, is decided inside ApiServiceFactory.createOkHttpClient.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        addHeadersInterceptor: AddHeadersInterceptor,
        nonFatalEventsInterceptor: NonFatalEventsInterceptor,
        authenticator: TokenAuthenticator,
        integrityInterceptor: IntegrityInterceptor,
    ): OkHttpClient {
        return ApiServiceFactory.createOkHttpClient(
            addHeadersInterceptor,
            nonFatalEventsInterceptor,
            authenticator,
            integrityInterceptor
        )
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        @BaseUrlQualifier baseUrl: String,
        client: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return ApiServiceFactory.createRetrofit(baseUrl, client, gson)
    }

    /**
     * Each RuntimeTypeAdapterFactory below pairs a base type with subclasses through
     * registerSubtype labels, so that a value declared as the base type can be read as the
     * subclass whose label matches. A label not registered for a base type has no subclass to map
     * to. typeAdapterFactory is the Block factory from provideBlockRuntimeTypeAdapterFactory,
     * which is the only unqualified TypeAdapterFactory binding in this module.
     */
    @Singleton
    @Provides
    fun provideGson(
        typeAdapterFactory: TypeAdapterFactory,
    ): Gson {
        // Filter responses use lowercase labels. For example, "range" selects
        // RangeCategoryFilterResponse, while the plural "brands" and "shops" select the Brand and
        // NewShop subclasses.
        val categoryFilterFactory = RuntimeTypeAdapterFactory
            .of(CategoryFilterResponse::class.java)
            .registerSubtype(SizeCategoryFilterResponse::class.java, "size")
            .registerSubtype(RangeCategoryFilterResponse::class.java, "range")
            .registerSubtype(ColorCategoryFilterResponse::class.java, "color")
            .registerSubtype(BrandCategoryFilterResponse::class.java, "brands")
            .registerSubtype(MultipleChoiceCategoryFilterResponse::class.java, "multiple_choice")
            .registerSubtype(NewShopCategoryFilterResponse::class.java, "shops")

        // Several content-block labels differ from their class names. For example, "eps" yields
        // GiftCardResponse, "hits_all" yields HitsCartResponse, "for_you_search" yields
        // SearchProductsResponse and "related_favorites" yields FavoriteRecommendationsResponse.
        // Renaming a class therefore leaves the expected labels unchanged, but editing a label
        // changes which incoming blocks map to which class.
        val contentBlockFactory = RuntimeTypeAdapterFactory
            .of(ContentBlockResponse::class.java)
            .registerSubtype(PromoBannerResponse::class.java, "promo_banner")
            .registerSubtype(StripBannerResponse::class.java, "strip_banner")
            .registerSubtype(BannerResponse::class.java, "banner")
            .registerSubtype(GiftCardResponse::class.java, "eps")
            .registerSubtype(FactoidResponse::class.java, "factoid")
            .registerSubtype(CategoriesResponse::class.java, "categories")
            .registerSubtype(ProductResponse::class.java, "products")
            .registerSubtype(PromoCategoriesResponse::class.java, "promo_categories")
            .registerSubtype(LooksResponse::class.java, "looks")
            .registerSubtype(ProductBannerResponse::class.java, "product_banner")
            .registerSubtype(NewsResponse::class.java, "news")
            .registerSubtype(CompilationResponse::class.java, "compilation")
            .registerSubtype(CountdownBannerResponse::class.java, "countdown_banner")
            .registerSubtype(PopularBrandsResponse::class.java, "popular_brands")
            .registerSubtype(ProductBannersResponse::class.java, "product_banners")
            .registerSubtype(SpecialForYouResponse::class.java, "for_you")
            .registerSubtype(HitsResponse::class.java, "hits")
            .registerSubtype(SpecialForYouCartResponse::class.java, "for_you_empty_cart")
            .registerSubtype(HitsCartResponse::class.java, "hits_all")
            .registerSubtype(SearchProductsResponse::class.java, "for_you_search")
            .registerSubtype(BrandRecommendationsResponse::class.java, "hits_brand")
            .registerSubtype(AlternativesResponse::class.java, "alternatives")
            .registerSubtype(RelatedProductResponse::class.java, "related_product")
            .registerSubtype(InterestingResponse::class.java, "interesting")
            .registerSubtype(FavoriteRecommendationsResponse::class.java, "related_favorites")
            .registerSubtype(HitsCategoryResponse::class.java, "hits_category")
            .registerSubtype(CartRecommendationsResponse::class.java, "related_cart")

        // This is the same mapping for the domain-side HomeContentDom hierarchy, and most labels
        // match the response ones. However, the gift card subtype uses "gift_card" here versus
        // "eps" for responses. Labels such as "countdown_banner", "for_you" or "hits" have no
        // HomeContentDom subtype registered.
        val homeContentFactory = RuntimeTypeAdapterFactory
            .of(HomeContentDom::class.java)
            .registerSubtype(PromoBannerContentDom::class.java, "promo_banner")
            .registerSubtype(StripBannerContentDom::class.java, "strip_banner")
            .registerSubtype(BannerContentDom::class.java, "banner")
            .registerSubtype(GiftCardContentDom::class.java, "gift_card")
            .registerSubtype(FactoidContentDom::class.java, "factoid")
            .registerSubtype(CategoriesContentDom::class.java, "categories")
            .registerSubtype(ProductContentDom::class.java, "products")
            .registerSubtype(PromoCategoriesContentDom::class.java, "promo_categories")
            .registerSubtype(LooksContentDom::class.java, "looks")
            .registerSubtype(ProductBannerContentDom::class.java, "product_banner")
            .registerSubtype(NewsContentDom::class.java, "news")
            .registerSubtype(CompilationContentDom::class.java, "compilation")
            .registerSubtype(PopularBrandsDom::class.java, "popular_brands")
            .registerSubtype(ProductBannersContentDom::class.java, "product_banners")

        // Unlike the factories above, this one names its type field explicitly as "type" and
        // passes true as a third argument. Its labels are also capitalized ("Size",
        // "MultipleChoice", "Shops"), which are different strings from the lowercase labels in
        // categoryFilterFactory. Each factory consults only its own registrations, so JSON meant
        // for CategoryFilterDom must carry these capitalized labels.
        val filterFactory = RuntimeTypeAdapterFactory
            .of(CategoryFilterDom::class.java, "type", true)
            .registerSubtype(SizeCategoryFilterDom::class.java, "Size")
            .registerSubtype(RangeCategoryFilterDom::class.java, "Range")
            .registerSubtype(ColorCategoryFilterDom::class.java, "Color")
            .registerSubtype(BrandCategoryFilterDom::class.java, "Brand")
            .registerSubtype(
                MultipleChoiceCategoryFilterDom::class.java,
                "MultipleChoice"
            )
            .registerSubtype(NewShopCategoryFilterDom::class.java, "Shops")

        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .registerTypeAdapterFactory(contentBlockFactory)
            .registerTypeAdapterFactory(homeContentFactory)
            .registerTypeAdapterFactory(typeAdapterFactory)
            .registerTypeAdapterFactory(filterFactory)
            .registerTypeAdapterFactory(categoryFilterFactory)
            .create()
        return gson
    }

    /**
     * Exposes the Block hierarchy adapter as a standalone TypeAdapterFactory binding, which
     * provideGson consumes. The labels "banner", "factoid", "compilation" and "looks" select the
     * four block item subclasses.
     */
    @Singleton
    @Provides
    fun provideBlockRuntimeTypeAdapterFactory(): TypeAdapterFactory {
        val runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory
            .of(Block::class.java)
            .registerSubtype(BannerBlockItemResponse::class.java, "banner")
            .registerSubtype(FactoidBlockItemResponse::class.java, "factoid")
            .registerSubtype(CompilationBlockItemResponse::class.java, "compilation")
            .registerSubtype(LookBlockItemResponse::class.java, "looks")

        return runtimeTypeAdapterFactory
    }

    /**
     * Retrofit generates an implementation of IApiService from that interface's annotated methods.
     * Because the component holds a single Retrofit and this binding is a singleton, the proxy is
     * created once.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): IApiService = retrofit.create(IApiService::class.java)


    /**
     * This and each following binding return the same IApiService instance under a narrower
     * interface type. That assignment compiles only because IApiService is a subtype of each
     * interface. Consumers such as the repositories see only the slice they declare, while all of
     * them share one proxy, client and Gson. A new API interface needs IApiService to extend it
     * plus a binding like these.
     */
    @Provides
    @Singleton
    fun provideCitiesApiService(apiService: IApiService): ICitiesApiService = apiService

    @Provides
    @Singleton
    fun provideUserApiService(apiService: IApiService): IUserApiService = apiService

    @Provides
    @Singleton
    fun provideCatalogApiService(apiService: IApiService): ICatalogApiService = apiService

    @Provides
    @Singleton
    fun provideCartApiService(apiService: IApiService): ICartApiService = apiService

    @Provides
    @Singleton
    fun provideAuthorizationApiService(apiService: IApiService): IAuthorizationApiService =
        apiService

    @Provides
    @Singleton
    fun provideHomeApiService(apiService: IApiService): IHomeService = apiService

    @Provides
    @Singleton
    fun provideRetailRocketApiService(apiService: IApiService): IRetailRocketApiService = apiService

    @Provides
    @Singleton
    fun provideReportErrorApiService(apiService: IApiService): IReportErrorApiService = apiService

    @Provides
    @Singleton
    fun provideSizeMatchingApiService(apiService: IApiService): ISizeMatchingApiService = apiService
}
