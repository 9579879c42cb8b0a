/*
 * Converts the list of home-screen content blocks from the remote layer into domain content
 * objects, and turns those objects into JSON and back with Gson. mapSuccessResult checks the
 * runtime class of each block and sends it to one private mapper for that type. It wraps the
 * result in the matching domain content class and drops any block it does not recognize. Most
 * per-type mappers replace missing strings with "" and missing lists with empty lists. Product,
 * category and content-category items go to the injected mappers. The JSON pair uses only the
 * injected Gson instance and keeps no state between calls.
 */
package com.pelsavia.app.mappers.home

import com.google.gson.Gson
import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.catalog.CategoryItemMapper
import com.pelsavia.app.mappers.catalog.ContentCategoryMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.BannerItemDom
import com.pelsavia.app.models.home.BrandRecommendationsItemDom
import com.pelsavia.app.models.home.CategoryBlockDom
import com.pelsavia.app.models.home.CompilationItemDom
import com.pelsavia.app.models.home.FactoidItemDom
import com.pelsavia.app.models.home.GiftCardItemDom
import com.pelsavia.app.models.home.GroupDom
import com.pelsavia.app.models.home.HitsItemDom
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.LooksItemDom
import com.pelsavia.app.models.home.NewsItemDom
import com.pelsavia.app.models.home.NewsPageDom
import com.pelsavia.app.models.home.PopularBrandsItemDom
import com.pelsavia.app.models.home.ProductBannerItemDom
import com.pelsavia.app.models.home.ProductBannersItemDom
import com.pelsavia.app.models.home.PromoBannerItemDom
import com.pelsavia.app.models.home.SearchProductsItemDom
import com.pelsavia.app.models.home.SpecialForYouItemDom
import com.pelsavia.app.models.home.StripBannerItemDom
import com.pelsavia.app.models.home.content.AlternativesContentDom
import com.pelsavia.app.models.home.content.BannerContentDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.CartRecommendationsContentDom
import com.pelsavia.app.models.home.content.CategoriesContentDom
import com.pelsavia.app.models.home.content.CompilationContentDom
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.FactoidContentDom
import com.pelsavia.app.models.home.content.FavoriteRecommendationsContentDom
import com.pelsavia.app.models.home.content.GiftCardContentDom
import com.pelsavia.app.models.home.content.HitsCartContentDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.models.home.content.HitsContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.InterestingContentDom
import com.pelsavia.app.models.home.content.LooksContentDom
import com.pelsavia.app.models.home.content.NewsContentDom
import com.pelsavia.app.models.home.content.PopularBrandsDom
import com.pelsavia.app.models.home.content.ProductBannerContentDom
import com.pelsavia.app.models.home.content.ProductBannersContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.home.content.PromoBannerContentDom
import com.pelsavia.app.models.home.content.PromoCategoriesContentDom
import com.pelsavia.app.models.home.content.RelatedProductContentDom
import com.pelsavia.app.models.home.content.SearchProductsContentDom
import com.pelsavia.app.models.home.content.SpecialForYouContentDom
import com.pelsavia.app.models.home.content.StripBannerContentDom
import com.pelsavia.app.models.products.ContentDom
import com.pelsavia.app.remote.models.responses.home.BannerItemResponse
import com.pelsavia.app.remote.models.responses.home.BrandRecommendationsItemResponse
import com.pelsavia.app.remote.models.responses.home.CategoryBlockResponse
import com.pelsavia.app.remote.models.responses.home.CompilationItemResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse
import com.pelsavia.app.remote.models.responses.home.CountdownBannerResponse
import com.pelsavia.app.remote.models.responses.home.FactoidItemResponse
import com.pelsavia.app.remote.models.responses.home.GiftCardContentResponse
import com.pelsavia.app.remote.models.responses.home.HitsItemResponse
import com.pelsavia.app.remote.models.responses.home.LooksItemResponse
import com.pelsavia.app.remote.models.responses.home.NewsItemResponse
import com.pelsavia.app.remote.models.responses.home.PopularBrandsContentResponse
import com.pelsavia.app.remote.models.responses.home.PopularBrandsResponse
import com.pelsavia.app.remote.models.responses.home.ProductBannerItemResponse
import com.pelsavia.app.remote.models.responses.home.ProductBannersItemResponse
import com.pelsavia.app.remote.models.responses.home.PromoBannerItemResponse
import com.pelsavia.app.remote.models.responses.home.SearchProductsItemResponse
import com.pelsavia.app.remote.models.responses.home.SpecialForYouItemResponse
import com.pelsavia.app.remote.models.responses.home.StripBannerItemResponse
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
import com.pelsavia.app.remote.models.responses.home.item.SpecialForYouResponse
import com.pelsavia.app.remote.models.responses.home.item.StripBannerResponse
import com.pelsavia.app.remote.models.responses.products.ContentResponse

import javax.inject.Inject

/**
 * Holds no mutable state, so one instance can map any number of responses. Product items from
 * every block type go through productLightMapper, items in category blocks go through
 * categoryItemMapper, and the category lists of product and promo-category blocks go through
 * contentCategoryMapper. gson is public, unlike the other dependencies, and is used only by the
 * two JSON methods here.
 */
class HomeMapper @Inject constructor(
    private val contentCategoryMapper: ContentCategoryMapper,
    private val productLightMapper: ProductLightMapper,
    private val categoryItemMapper: CategoryItemMapper,
    val gson: Gson,
) :
    ResultMapper<List<ContentBlockResponse>, ArrayList<HomeContentDom>>() {

    /**
     * Overrides the success hook of ResultMapper and never returns null: a null src gives an empty
     * list. Output order follows input order, minus dropped blocks. Example: [BannerResponse, a
     * block of an unlisted class, HitsResponse] maps to three entries, the middle one a
     * placeholder, and the filter leaves [BannerContentDom, HitsContentDom].
     */
    override fun mapSuccessResult(src: List<ContentBlockResponse>?): ArrayList<HomeContentDom> {
        // Built as an ArrayList because the declared result type is ArrayList, not List.
        val result = arrayListOf<HomeContentDom>()
        // A null response list skips all mapping and leaves result empty.
        src?.let {
            // The when chooses by the block's runtime class, so a new response subclass needs its
            // own branch or it falls to else. Eight block kinds share mapHits: Hits, HitsCart,
            // HitsCategory, Alternatives, RelatedProduct, Interesting, FavoriteRecommendations and
            // CartRecommendations. They differ only in the wrapper class. Only the banner branch
            // guards a null content list. PopularBrands passes the content name straight through.
            // Countdown banners use the extension function, not a map method. The else placeholder
            // has type "unknown", and the filter after the map removes every entry with that type.
            result.addAll(it.map { blockContent ->
                when (blockContent) {
                    is BannerResponse -> BannerContentDom(mapBanner(blockContent.content ?: listOf()))
                    is GiftCardResponse -> GiftCardContentDom(mapGiftCard(blockContent.content))
                    is FactoidResponse -> FactoidContentDom(mapFactoid(blockContent.content))
                    is CategoriesResponse -> CategoriesContentDom(mapCategories(blockContent.content))
                    is CompilationResponse -> CompilationContentDom(mapCompilation(blockContent.content))
                    is LooksResponse -> LooksContentDom(mapLooks(blockContent.content))
                    is NewsResponse -> NewsContentDom(mapNews(blockContent.content))
                    is ProductBannerResponse -> ProductBannerContentDom(mapProductBanner(blockContent.content))
                    is ProductResponse -> ProductContentDom(mapProduct(blockContent.content))
                    is PromoBannerResponse -> PromoBannerContentDom(mapPromoBanner(blockContent.content))
                    is StripBannerResponse -> StripBannerContentDom(mapStripBanner(blockContent.content))
                    is PromoCategoriesResponse -> PromoCategoriesContentDom(mapPromoCategories(blockContent.content))
                    is PopularBrandsResponse -> PopularBrandsDom(mapPopularBrands(blockContent.content), blockContent.content.name)
                    is CountdownBannerResponse -> blockContent.toCountdownBannerDom()
                    is ProductBannersResponse -> ProductBannersContentDom(mapProductBanners(blockContent.content))
                    is HitsResponse -> HitsContentDom(mapHits(blockContent.content))
                    is HitsCartResponse -> HitsCartContentDom(mapHits(blockContent.content))
                    is HitsCategoryResponse -> HitsCategoryContentDom(mapHits(blockContent.content))
                    is SpecialForYouResponse -> SpecialForYouContentDom(mapSpecialForYou(blockContent.content))
                    is SearchProductsResponse -> SearchProductsContentDom(mapSearchProducts(blockContent.content))
                    is BrandRecommendationsResponse -> BrandRecommendationsContentDom(mapBrandProducts(blockContent.content))
                    is AlternativesResponse -> AlternativesContentDom(mapHits(blockContent.content))
                    is RelatedProductResponse -> RelatedProductContentDom(mapHits(blockContent.content))
                    is InterestingResponse -> InterestingContentDom(mapHits(blockContent.content))
                    is FavoriteRecommendationsResponse -> FavoriteRecommendationsContentDom(mapHits(blockContent.content))
                    is CartRecommendationsResponse -> CartRecommendationsContentDom(mapHits(blockContent.content))
                    else -> HomeContentDom("unknown")
                }
                // Blocks of unsupported types are dropped
            }.filter { it.type != "unknown" })
        }
        // Always a non-null list that holds only recognized blocks.
        return result
    }

    /**
     * Serializes the whole list with the injected Gson settings. Pairs with mapContentFromJson,
     * which reads back a String of this form.
     */
    fun mapContentToJson(content: ArrayList<HomeContentDom>): String {
        // Any exception thrown by Gson here reaches the caller, unlike the read path.
        return gson.toJson(content)
    }

    /**
     * The return type is nullable because parsing errors are caught and turned into null. Callers
     * must check for null instead of catching.
     */
    fun mapContentFromJson(content: String): Array<HomeContentDom>? {
        // The try is an expression, so its value is either the parsed array or the null from the
        // catch.
        return try {
            // The target type is an array of the base class HomeContentDom. How subclasses are
            // rebuilt depends on how the injected Gson is set up.
            gson.fromJson(content, Array<HomeContentDom>::class.java)
        } catch (e: Exception) {
            // The stack trace is printed and the exception is then swallowed, so nothing is
            // rethrown.
            e.printStackTrace()
            // Covers every Exception, for example malformed JSON.
            null
        }
    }

    /**
     * Builds the same ContentDom as mapPromoCategories. expandable is always false here. Missing
     * type and name become "", and a missing product list becomes empty. deeplink and
     * lastCellTitle pass through unchanged, so they may be null.
     */
    private fun mapProduct(content: ContentResponse): ContentDom {
        // Category conversion is left wholly to contentCategoryMapper, including its handling of a
        // missing list. Only the product list is defaulted here.
        return ContentDom(
            type = content.type ?: "",
            name = content.name ?: "",
            expandable = false,
            contentCategoryResponses = contentCategoryMapper.map(content.contentCategoryResponses),
            productLightResponses = (content.productLightItemResponses
                ?: listOf()).map { productLightMapper.map(it) },
            deeplink = content.deeplink,
            lastCellTitle = content.lastCellTitle
        )
    }

    /**
     * Missing text fields become "". Thumbnail x1, x2 and x3 are copied. A missing
     * thumbnail still gives an ImageDom, with all three set to null.
     */
    private fun mapProductBanner(content: ProductBannerItemResponse): ProductBannerItemDom {
        // Unlike mapNews and mapBanner, no advertising data is carried.
        return ProductBannerItemDom(
            id = content.id ?: "",
            name = content.name ?: "",
            subtitle = content.subtitle ?: "",
            deeplink = content.deeplink ?: "",
            thumbnail = ImageDom(
                x1 = content.thumbnail?.x1,
                x2 = content.thumbnail?.x2,
                x3 = content.thumbnail?.x3
            )
        )
    }

    /**
     * Each list item maps one to one, so an empty list gives an empty list. Missing name, subtitle
     * and deeplink become "". The item has no id field. The response thumbnail goes into the field
     * named images as a single ImageDom, whose sizes stay null when the thumbnail is missing.
     */
    private fun mapProductBanners(content: List<ProductBannersItemResponse>): List<ProductBannersItemDom> {
        // The content list itself is not null-checked here.
        return content.map {
            // Built the same way as the thumbnail in mapProductBanner, under a different target
            // name.
            ProductBannersItemDom(
                name = it.name ?: "",
                subtitle = it.subtitle ?: "",
                deeplink = it.deeplink ?: "",
                images = ImageDom(
                    x1 = it.thumbnail?.x1,
                    x2 = it.thumbnail?.x2,
                    x3 = it.thumbnail?.x3
                )
            )
        }
    }

    /**
     * A missing news list gives empty items. Each page gets a non-null group and advertisingDom, even when
     * the response lacks them: their fields are then "". The advertising token is kept as token.
     */
    private fun mapNews(content: NewsItemResponse): NewsItemDom {
        // The block name defaults to "" on its own, separate from the news list.
        return NewsItemDom(
            name = content.name ?: "",
            news = content.news?.map {
                // Snake_case response fields (publish_date, campaign_finish_date) map to camelCase
                // domain fields. views is kept as a string and defaults to "".
                NewsPageDom(
                    id = it.id ?: "",
                    image = ImageDom(
                        x1 = it.image?.x1,
                        x2 = it.image?.x2,
                        x3 = it.image?.x3
                    ),
                    title = it.title ?: "",
                    subtitle = it.subtitle ?: "",
                    deeplink = it.deeplink ?: "",
                    publishDate = it.publish_date ?: "",
                    views = it.views ?: "",
                    group = GroupDom(
                        id = it.group?.id ?: "",
                        name = it.group?.name ?: ""
                    ),
                    campaignFinishDate = it.campaign_finish_date ?: "",
                    advertisingDom = AdvertisingDom(
                        inn = it.advertising?.inn ?: "",
                        advertiser = it.advertising?.advertiser ?: "",
                        token = it.advertising?.token ?: ""
                    )
                )
            } ?: listOf()
        )
    }

    /**
     * A missing looks list gives an empty list, and inside each look missing products and images
     * also become empty lists. The empty-string defaults inside images make this the one mapper
     * here where ImageDom sizes are "" instead of null.
     */
    private fun mapLooks(content: LooksItemResponse): LooksItemDom =
        LooksItemDom(
            name = content.name ?: "",
            looks = content.looks?.map {
                // Each product of a look goes through productLightMapper one by one, the same path
                // the hits-style blocks use.
                LookItemDom(
                    id = it.id ?: "",
                    products = (it.products ?: listOf()).map { product ->
                        productLightMapper.map(product)
                    },
                    title = it.title ?: "",
                    images = it.images?.map { comboImage ->
                        ImageDom(
                            x1 = comboImage.x1 ?: "",
                            x2 = comboImage.x2 ?: "",
                            x3 = comboImage.x3 ?: ""
                        )
                    } ?: listOf()
                )
            } ?: listOf()
        )

    /**
     * No defaults are applied: name and expandable are copied as they are, and categories is
     * mapped without a null check, so the response must supply them. Each category is converted by
     * categoryItemMapper, in order.
     */
    private fun mapCategories(content: CategoryBlockResponse): CategoryBlockDom =
        CategoryBlockDom(
            name = content.name,
            categories = content.categories.map { categoryItemMapper.map(it) },
            expandable = content.expandable
        )

    /**
     * One CompilationItemDom per input item, with name and deeplink defaulting to "". A missing
     * thumbnail still gives an ImageDom whose three sizes are null.
     */
    private fun mapCompilation(content: List<CompilationItemResponse>): List<CompilationItemDom> {
        // The input list is not null-checked. Its caller passes the block content directly.
        return content.map {
            // Compilation items carry no id, subtitle or advertising fields.
            CompilationItemDom(
                name = it.name ?: "",
                deeplink = it.deeplink ?: "",
                thumbnail = ImageDom(
                    x1 = it.thumbnail?.x1,
                    x2 = it.thumbnail?.x2,
                    x3 = it.thumbnail?.x3
                )
            )
        }
    }

    /**
     * Missing strings become "", and advertising is always present, with its token, as
     * in mapNews.
     */
    private fun mapBanner(content: List<BannerItemResponse>): List<BannerItemDom> {
        // The caller has already replaced a null list with an empty one, so this map always has a
        // list to work on.
        return content.map {
            // The thumbnail keeps nullable sizes, so a banner without an image still maps.
            BannerItemDom(
                id = it.id ?: "",
                promotionName = it.promotionName ?: "",
                thumbnail = ImageDom(
                    x1 = it.thumbnail?.x1,
                    x2 = it.thumbnail?.x2,
                    x3 = it.thumbnail?.x3
                ),
                deeplink = it.deeplink ?: "",
                advertising = AdvertisingDom(
                    inn = it.advertising?.inn ?: "",
                    advertiser = it.advertising?.advertiser ?: "",
                    token = it.advertising?.token ?: ""
                )
            )
        }
    }

    /**
     * The response title becomes the domain name, and each of the four fields defaults to "" on
     * its own.
     */
    private fun mapGiftCard(content: GiftCardContentResponse): GiftCardItemDom {
        // Gift cards map to a single item, not a list.
        return GiftCardItemDom(
            name = content.title ?: "",
            image = content.image ?: "",
            bgColor = content.bgColor ?: "",
            deeplink = content.deeplink ?: ""
        )
    }

    /**
     * Unlike the other list mappers, a missing brands list gives null, not an empty list, and that
     * null goes into PopularBrandsDom. The block name is not read here: the caller passes it
     * alongside.
     */
    private fun mapPopularBrands(content: PopularBrandsContentResponse): List<PopularBrandsItemDom>? {
        // Each brand's id, name, logo and deeplink default to "" separately.
        return content.brands?.map {
            // The logo stays a plain string, not an ImageDom.
            PopularBrandsItemDom(
                id = it.id ?: "",
                name = it.name ?: "",
                logo = it.logo ?: "",
                deeplink = it.deeplink ?: ""
            )
        }
    }

    /**
     * No defaults are applied. title is copied as is, and icon is read without a null check, so
     * the response must supply an icon. The three icon sizes are copied without change.
     */
    private fun mapFactoid(content: FactoidItemResponse): FactoidItemDom {
        // Builds a single item, not a list.
        return FactoidItemDom(
            title = content.title,
            icon = ImageDom(
                x1 = content.icon.x1,
                x2 = content.icon.x2,
                x3 = content.icon.x3
            )
        )
    }

    /**
     * Identical to mapProduct. Promo category blocks and product blocks produce the same
     * ContentDom shape, with expandable false.
     */
    private fun mapPromoCategories(content: ContentResponse): ContentDom {
        // A change to either this method or mapProduct should be made in both, since callers
        // expect the same ContentDom shape from each.
        return ContentDom(
            type = content.type ?: "",
            name = content.name ?: "",
            expandable = false,
            contentCategoryResponses = contentCategoryMapper.map(content.contentCategoryResponses),
            productLightResponses = (content.productLightItemResponses
                ?: listOf()).map { productLightMapper.map(it) },
            deeplink = content.deeplink,
            lastCellTitle = content.lastCellTitle
        )
    }

    /**
     * All four strings default to "" on their own. The colors stay as strings and are not parsed
     * here.
     */
    private fun mapStripBanner(content: StripBannerItemResponse): StripBannerItemDom {
        // Strip banners carry no image, unlike the other banner kinds.
        return StripBannerItemDom(
            title = content.title ?: "",
            backgroundColor = content.backgroundColor ?: "",
            textColor = content.textColor ?: "",
            deeplink = content.deeplink ?: ""
        )
    }

    /**
     * background_color maps to backgroundColor. A missing icon gives an ImageDom with null sizes.
     */
    private fun mapPromoBanner(content: PromoBannerItemResponse): PromoBannerItemDom {
        // promocode defaults to "" like the title, so a banner without a code still maps.
        return PromoBannerItemDom(
            title = content.title ?: "",
            promocode = content.promocode ?: "",
            backgroundColor = content.background_color ?: "",
            icon = ImageDom(
                x1 = content.icon?.x1,
                x2 = content.icon?.x2,
                x3 = content.icon?.x3
            )
        )
    }

    /**
     * Only countdownDate and countdownText get "" defaults. The other
     * fields are copied as-is.
     */
    private fun CountdownBannerResponse.toCountdownBannerDom(): CountdownBannerDom =
        CountdownBannerDom(
            backgroundColor = this.content.backgroundColor,
            textColor = this.content.textColor,
            title = this.content.title,
            deeplink = this.content.deeplink,
            countdownDate = this.content.countdownDate ?: "",
            countdownText = this.content.countdownText ?: ""
        )

    /**
     * Shared by eight block kinds in mapSuccessResult. A missing name, deeplink or lastCellTitle
     * becomes "", and a missing products list becomes empty. This differs from mapProduct, where
     * deeplink and lastCellTitle may stay null.
     */
    private fun mapHits(content: HitsItemResponse): HitsItemDom {
        // Products are mapped in order, so the domain list matches the order in the response.
        return HitsItemDom(
            name = content.name ?: "",
            deeplink = content.deeplink ?: "",
            lastCellTitle = content.lastCellTitle ?: "",
            products = (content.products ?: listOf()).map { productLightMapper.map(it) }
        )
    }

    /**
     * Same defaults as mapHits: three strings become "" when missing and a missing products list
     * becomes empty. Only the input and output types differ.
     */
    private fun mapSpecialForYou(content: SpecialForYouItemResponse): SpecialForYouItemDom {
        // Each product goes through productLightMapper, as in every other product block.
        return SpecialForYouItemDom(
            name = content.name ?: "",
            deeplink = content.deeplink ?: "",
            lastCellTitle = content.lastCellTitle ?: "",
            products = (content.products ?: listOf()).map { productLightMapper.map(it) }
        )
    }

    /**
     * Same field mapping and defaults as mapHits and mapSpecialForYou, for search-products blocks.
     */
    private fun mapSearchProducts(content: SearchProductsItemResponse): SearchProductsItemDom {
        // A block with no products still maps, giving an empty products list.
        return SearchProductsItemDom(
            name = content.name ?: "",
            deeplink = content.deeplink ?: "",
            lastCellTitle = content.lastCellTitle ?: "",
            products = (content.products ?: listOf()).map { productLightMapper.map(it) }
        )
    }

    /**
     * Handles brand recommendation blocks with the same name, deeplink, lastCellTitle and products
     * defaults as mapHits.
     */
    private fun mapBrandProducts(content: BrandRecommendationsItemResponse): BrandRecommendationsItemDom {
        // The method name differs from its block type, but the mapping matches the other
        // product-list mappers.
        return BrandRecommendationsItemDom(
            name = content.name ?: "",
            deeplink = content.deeplink ?: "",
            lastCellTitle = content.lastCellTitle ?: "",
            products = (content.products ?: listOf()).map { productLightMapper.map(it) }
        )
    }


}
