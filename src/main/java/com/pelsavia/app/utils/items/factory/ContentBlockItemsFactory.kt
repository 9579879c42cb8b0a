/*
 * Turns a list of home-content blocks into Groupie `Group` rows for a scrolling screen, picking a
 * layout for each block type in a `when`. Each matched block becomes a short run of items, usually
 * framed by `VerticalSpaceItem(16)` spacers, and `flatMap` joins these runs in input order. Click
 * and view callbacks are closures: some first report to `LgAnalytics`, and all navigation is
 * handed to the caller's listener lambdas. Every product-listing block shares `createCarousel`,
 * and compilation blocks go through `createCompilation`.
 */
package com.pelsavia.app.utils.items.factory

import android.os.Bundle
import androidx.compose.runtime.mutableIntStateOf
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.models.block.content.CompilationBlockContentDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.CarouselDom
import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.ProductType
import com.pelsavia.app.models.home.content.AlternativesContentDom
import com.pelsavia.app.models.home.content.BannerContentDom
import com.pelsavia.app.models.home.content.CartRecommendationsContentDom
import com.pelsavia.app.models.home.content.CategoriesContentDom
import com.pelsavia.app.models.home.content.CompilationContentDom
import com.pelsavia.app.models.home.content.FactoidContentDom
import com.pelsavia.app.models.home.content.GiftCardContentDom
import com.pelsavia.app.models.home.content.HitsContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.LooksContentDom
import com.pelsavia.app.models.home.content.NewsContentDom
import com.pelsavia.app.models.home.content.PopularBrandsDom
import com.pelsavia.app.models.home.content.ProductBannerContentDom
import com.pelsavia.app.models.home.content.ProductBannersContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.home.content.PromoBannerContentDom
import com.pelsavia.app.models.home.content.PromoCategoriesContentDom
import com.pelsavia.app.models.home.content.RelatedProductContentDom
import com.pelsavia.app.models.home.content.SpecialForYouContentDom
import com.pelsavia.app.models.home.content.StripBannerContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.catalog.items.CompilationGroupItem
import com.pelsavia.app.view.catalog.items.CompilationItem
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.RecentlyWatchedSeeAllItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.viewmodel.home.item.BannerCarouselItem
import com.pelsavia.app.viewmodel.home.item.CategoryCarouselItem
import com.pelsavia.app.viewmodel.home.item.FactoidItem
import com.pelsavia.app.viewmodel.home.item.GalleryWithLooperForProductBannersItem
import com.pelsavia.app.viewmodel.home.item.GalleryWithLooperItem
import com.pelsavia.app.viewmodel.home.item.GiftCardItem
import com.pelsavia.app.viewmodel.home.item.OrdersInfoCarouselItem
import com.pelsavia.app.viewmodel.home.item.PopularBrandsListItem
import com.pelsavia.app.viewmodel.home.item.ProductBannerItem
import com.pelsavia.app.viewmodel.home.item.PromoBannerItem
import com.pelsavia.app.viewmodel.home.item.StripBannerItem
import com.xwray.groupie.Group

/**
 * Holds only the analytics tracker and keeps no state between calls, so one instance can build
 * items for any number of screens.
 */
class ContentBlockItemsFactory(
    private val lgAnalytics: LgAnalytics
) {

    /**
     * Output order follows `blocks` exactly, and block types not matched below fall to `else` and
     * add nothing. The nullable profile callbacks and `functionalBlocks` are used only by the
     * `PromoCategoriesContentDom` branch. `screenName` gates some analytics: when it is null,
     * promo banner selection and news events are skipped, but promo banner views are still sent
     * with an empty screen name. `gender` is compared with "men" only to pass a boolean to
     * analytics.
     */
    fun createItemsFromBlocks(
        blocks: List<HomeContentDom>,
        functionalBlocks: List<FunctionalBlockDom>? = null,
        looksListener: (LookItemDom) -> Unit,
        deeplinkListener: (String, Bundle?) -> Unit,
        listingListener: (String) -> Unit,
        productListener: (ProductLightDom) -> Unit,
        favoritesListener: (BaseProductsLightItem) -> Unit,
        allNewsListener: () -> Unit,
        newsListener: (String) -> Unit,
        showAlertListener: (String) -> Unit,
        toProfileInformation: (() -> Unit)? = null,
        toProfileOrder: ((Int) -> Unit)? = null,
        toProfileReservations: (() -> Unit)? = null,
        toProfileBonusCard: (() -> Unit)? = null,
        toProfileBonusCardActivated: (() -> Unit)? = null,
        toUpdateApp: (() -> Unit)? = null,
        screenName: String? = null,
        gender: String? = null,
        onAdImageClick: ((AdvertisingDom) -> Unit)? = null
    ): List<Group> = blocks.flatMap { content ->
        return@flatMap when (content) {
            is BannerContentDom -> listOf(
                VerticalSpaceItem(16),
                GalleryWithLooperItem(
                    screenName = screenName,
                    sliders = content.content,
                    onImageClick = { position ->
                        var item = content.content[position]
                        screenName?.let {
                            // Analytics positions are 1-based, so tapping the first slide
                            // (position 0) reports 1. Selection is reported only when `screenName`
                            // is non-null, but the deeplink is followed either way.
                            lgAnalytics.selectPromoBanner(
                                item.id, item.promotionName, position + 1,
                                it
                            )
                        }
                        deeplinkListener(item.deeplink, null)
                    },
                    onViewBanner = { position ->
                        var item = content.content[position]
                        lgAnalytics.viewPromoBanner(
                            item.id, item.promotionName, position + 1,
                            screenName ?: ""
                        )
                    },
                    onAdImageClick = { ad -> onAdImageClick?.invoke(ad) }
                ),
                VerticalSpaceItem(16)
            )
            is GiftCardContentDom -> listOf(
                GiftCardItem(
                    content.content,
                    onClick = { deeplinkListener(content.content.deeplink, null) }
                ),
                VerticalSpaceItem(16)
            )
            is FactoidContentDom -> listOf(
                VerticalSpaceItem(16),
                FactoidItem(
                    content.content
                ),
                VerticalSpaceItem(16)
            )
            is CategoriesContentDom -> listOf(
                VerticalSpaceItem(16),
                ProductsListingItemsFactory.createTagsItem(
                    content.content.categories,
                    content.content.name,
                    categoryClickAction = { category ->
                        category.deeplink?.let { deeplinkListener(it, null) }
                    }
                ),
                VerticalSpaceItem(16)
            )
            is CompilationContentDom -> listOf(
                VerticalSpaceItem(16),
                createCompilation(content, deeplinkListener),
                VerticalSpaceItem(16)
            )
            is LooksContentDom -> listOf(
                VerticalSpaceItem(16),
                TitleTypeOne(content.content.name),
                VerticalSpaceItem(16),
                CategoryCarouselItem(
                    content.content.looks.map {
                        // The card image is the `x3` field of the look's first image. A look with
                        // no images gets an empty string instead of failing. The look itself is
                        // stored on the card so the click handler can pass it to `looksListener`.
                        CarouselDom(
                            it.id, it.title,
                            it.images.getOrNull(0)?.x3 ?: "", look = it
                        )
                    },
                    false,
                    onClickLastItem = {
                        listingListener(
                            content.content.name
                        )
                    },
                    onClick = { look, position ->
                        lgAnalytics.clickLooksContent(position + 1, gender == "men")
                        look.look?.let { looksListener(it) }
                    }
                ),
                VerticalSpaceItem(16)
            )
            is PopularBrandsDom -> {
                // A null or empty brand list yields no rows at all, not even the title or spacers,
                // so an empty brand section never appears.
                if (content.content.isNullOrEmpty()) {
                    // The labelled return leaves only this lambda call of `flatMap`, so processing
                    // goes on with the next block.
                    return@flatMap listOf<Group>()
                }
                // Unlike most branches, this one ends without a trailing spacer.
                listOf(
                    VerticalSpaceItem(16),
                    TitleTypeOne(content.name ?: ""),
                    VerticalSpaceItem(16),
                    PopularBrandsListItem(
                        content = content.content ?: listOf(),
                        onClick = { deeplinkListener(it, null) }
                    )
                )
            }
            is NewsContentDom -> listOf(
                VerticalSpaceItem(16),
                SearchSectionHeaderItem(
                    content.content.name,
                    onViewAllClicked = { allNewsListener() }
                ),
                BannerCarouselItem(
                    content = content.content,
                    onViewNews = { newsItem, position -> screenName?.let {
                        // The position is passed through unchanged here, not shifted by one as in
                        // the banner and carousel handlers.
                        lgAnalytics.viewNews(
                            newsItem.id,
                            newsItem.name, position, it) } },
                    onSelectNews = { newsItem, position -> screenName?.let {
                        // Selection reads id and name from the news item's `productBannerItemDom`,
                        // while view events read them from the item itself. Like views, it is
                        // skipped when `screenName` is null.
                        lgAnalytics.selectNews(newsItem.productBannerItemDom.id,
                            newsItem.productBannerItemDom.name, position, screenName) } },
                    onClickLastItem = { allNewsListener() },
                    onClick = { id -> newsListener(id) },
                    screenName = screenName
                ),
                VerticalSpaceItem(16),
            )
            is ProductBannerContentDom -> listOf(
                VerticalSpaceItem(16),
                ProductBannerItem(
                    productBannerItemDom = content.content,
                    productType = ProductType.SINGLE,
                    onClick = { deeplinkListener(it, null) }
                ),
                VerticalSpaceItem(16)
            )
            is ProductBannersContentDom -> listOf(
                VerticalSpaceItem(16),
                GalleryWithLooperForProductBannersItem(
                    content.content,
                    onClick = { deeplink, position ->
                        lgAnalytics.clickRecommendationsContent(position + 1, gender == "men")
                        deeplinkListener(deeplink, null)
                    }
                ),
                VerticalSpaceItem(16)
            )
            is SpecialForYouContentDom -> {
                // This branch passes `lastCellTitle` to the carousel as it stands. The product and
                // cart branches replace a null title with "".
                val resource = content.content
                // Rows are header, carousel, then spacer. The list concatenation works because
                // `createCarousel` always returns exactly one item.
                listOf(
                    VerticalSpaceItem(16),
                    SearchSectionHeaderItem(
                        resource.name,
                        onViewAllClicked = {
                            deeplinkListener(resource.deeplink, null)
                        }
                    )
                ) + createCarousel(
                    resource.products,
                    resource.deeplink,
                    resource.lastCellTitle,
                    deeplinkListener,
                    productListener,
                    favoritesListener
                ) + listOf(VerticalSpaceItem(16))
            }
            is ProductContentDom -> {
                // `deeplink` may be null here. In that case neither the header's view-all tap nor
                // the carousel's see-all cell navigates.
                val resource = content.content
                listOf(
                    VerticalSpaceItem(16),
                    SearchSectionHeaderItem(
                        content.content.name,
                        onViewAllClicked = {
                            resource.deeplink?.let { deeplinkListener(it, null) }
                        }
                    )
                ) + createCarousel(
                    resource.productLightResponses,
                    resource.deeplink,
                    resource.lastCellTitle ?: "",
                    deeplinkListener,
                    productListener,
                    favoritesListener
                ) + listOf(VerticalSpaceItem(16))
            }
            is HitsContentDom -> {
                val resource = content.content
                listOf(
                    VerticalSpaceItem(16),
                    SearchSectionHeaderItem(
                        content.content.name,
                        onViewAllClicked = {
                            deeplinkListener(resource.deeplink, null)
                        }
                    )
                ) + createCarousel(
                    resource.products,
                    resource.deeplink,
                    resource.lastCellTitle,
                    deeplinkListener,
                    productListener,
                    favoritesListener
                ) + listOf(VerticalSpaceItem(16))
            }
            is PromoBannerContentDom -> listOf(
                VerticalSpaceItem(16),
                PromoBannerItem(content.content, showAlertListener),
                VerticalSpaceItem(16)
            )
            is StripBannerContentDom -> listOf(
                VerticalSpaceItem(16),
                StripBannerItem(content.content, onClick = { deeplinkListener(it, null) }),
                VerticalSpaceItem(16)
            )
            is PromoCategoriesContentDom -> mutableListOf<Group>(
                VerticalSpaceItem(16),
                TitleTypeOne(content.content.name),
                VerticalSpaceItem(16),
                CategoryCarouselItem(
                    content.content.contentCategoryResponses.map {
                        // The numeric id is turned into a string for `CarouselDom`. The click
                        // handler turns it back with `toLongOrNull`, which falls back to 0 if it
                        // does not parse.
                        CarouselDom(it.id.toString(), it.name, it.thumbnail, it.deeplink)
                    },
                    onClickLastItem = {
                        listingListener(
                            "catalog_root"
                        )
                    },
                    onClick = { carouselDom, position ->
                        lgAnalytics.clickPromoCategory(position + 1, gender == "men")
                        // Turn the web link into an in-app compilation deeplink
                        val path = carouselDom.deeplink
                            .replace("https://", "")
                            .replace(".ru/", "://compilation/")
                        val category = CategoryDom.empty().copy(
                            id = carouselDom.id.toLongOrNull() ?: 0L,
                            name = carouselDom.name,
                            deeplink = carouselDom.deeplink,
                            thumbnail = carouselDom.image
                        )
                        val bundle = Bundle().also {
                            it.putParcelable("category", category)
                        }
                        deeplinkListener(path, bundle)
                    }
                )
            ).apply {
                // The orders-info carousel is added only when `functionalBlocks` is supplied, so
                // it appears only together with a promo-categories block. `mutableListOf` is what
                // lets `apply` append to the list.
                functionalBlocks?.let {
                    // The selected-card index starts at 0 and is created fresh on every build, so
                    // the selection resets whenever the items are rebuilt.
                    val selectedCard = mutableIntStateOf(0)
                    // Each profile callback is wrapped with `?.invoke`, so a callback the caller
                    // leaves null turns that tap into a no-op instead of a crash.
                    val item =
                        OrdersInfoCarouselItem(
                            it,
                            selectedCard,
                            { item : Int -> toProfileOrder?.invoke(item) },
                            { toProfileReservations?.invoke() },
                            { toUpdateApp?.invoke() },
                            { toProfileInformation?.invoke() },
                            { toProfileBonusCard?.invoke() },
                            { toProfileBonusCardActivated?.invoke() }
                        )
                    // A spacer goes before the orders carousel, but none follows it.
                    this.add(VerticalSpaceItem(16))
                    this.add(item)
                }
            }
            is AlternativesContentDom -> {
                // The header and the carousel both use this same `content.content` object for
                // name, deeplink and products.
                val resource = content.content
                listOf(
                    VerticalSpaceItem(16),
                    SearchSectionHeaderItem(
                        content.content.name,
                        onViewAllClicked = { deeplinkListener(content.content.deeplink, null) }
                    )
                ) + createCarousel(
                    resource.products,
                    resource.deeplink,
                    resource.lastCellTitle,
                    deeplinkListener,
                    productListener,
                    favoritesListener
                ) + listOf(VerticalSpaceItem(16))
            }
            is RelatedProductContentDom -> {
                // Same layout as the alternatives branch. Header taps and the see-all cell both go
                // to the block's `deeplink`.
                val resource = content.content
                listOf(
                    VerticalSpaceItem(16),
                    SearchSectionHeaderItem(
                        resource.name,
                        onViewAllClicked = { deeplinkListener(resource.deeplink, null) }
                    )
                ) + createCarousel(
                    resource.products,
                    resource.deeplink,
                    resource.lastCellTitle,
                    deeplinkListener,
                    productListener,
                    favoritesListener
                ) + listOf(VerticalSpaceItem(16))
            }
            is CartRecommendationsContentDom -> listOf(
                VerticalSpaceItem(16),
                SearchSectionHeaderItem(
                    content.content.name,
                    onViewAllClicked = { content.content.deeplink?.let { deeplinkListener(it, null) } }
                ),
            ) + createCarousel(
                content.content.products,
                content.content.deeplink,
                content.content.lastCellTitle ?: "",
                deeplinkListener,
                productListener,
                favoritesListener,
            ) + listOf(
                VerticalSpaceItem(16),
            )
            else -> listOf<Group>()
        }
    }

    /**
     * Builds a single group of compilation tiles in the order of `it.content`. Each tile gets id
     * 0, because only name, deeplink and thumbnail are carried over.
     */
    private fun createCompilation(
        it: CompilationContentDom,
        deeplinkListener: (String, Bundle?) -> Unit
    ): Group {
        val items = mutableListOf<Group>()
        items.addAll(
            it.content.map {
                CompilationItem(
                    CompilationBlockContentDom(
                        0, it.name, it.deeplink, it.thumbnail
                    )
                )
            }
        )
        // The safe cast and null checks mean a tap on a non-`CompilationItem`, or on a tile with
        // no deeplink, does nothing. The header argument is passed as null.
        return CompilationGroupItem(null, items) { item, _ ->
            val compItem = item as? CompilationItem
            compItem?.compilation?.deeplink?.let { link ->
                deeplinkListener(link, null)
            }
        }
    }

    /**
     * Always returns a one-element list so callers can concatenate it with header and spacer
     * lists. Only the first ten products become cards: 14 products give 10 cards plus the see-all
     * cell, and an empty listing gives just the see-all cell. A null `favoritesListener` is handed
     * to each card as is.
     */
    fun createCarousel(
        listing: List<ProductLightDom>,
        deeplink: String?,
        lastCellTitle: String,
        deeplinkListener: ((String, Bundle?) -> Unit)?,
        productListener: (ProductLightDom) -> Unit,
        favoritesListener: ((BaseProductsLightItem) -> Unit)?,
    ): List<PopularProductsItem> {
        return listOf(
            PopularProductsItem(
                listing.flatMap {
                    // Each product maps to exactly one card, so this `flatMap` behaves like a
                    // `map`. Each card's click forwards its product to `productListener` only when
                    // it is non-null.
                    listOf(
                        GridRelatedProductItem(
                            it,
                            onProductClick = { it?.let(productListener) },
                            onFavoriteProductClick = favoritesListener
                        )
                    )
                }.take(10).toMutableList<Group>().apply {
                    // The see-all cell is added after `take(10)`, so it is always last and never
                    // counts toward the ten. Its tap navigates only when both `deeplink` and
                    // `deeplinkListener` are non-null.
                    this.add(
                        RecentlyWatchedSeeAllItem(
                            lastCellTitle,
                            listener = {
                                if (deeplink != null) {
                                    deeplinkListener?.invoke(deeplink, null)
                                }
                            }
                        )
                    )
                }
            )
        )
    }
}
