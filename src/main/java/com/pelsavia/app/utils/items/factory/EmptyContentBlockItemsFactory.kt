/*
 * Turns home content blocks into a flat list of Groupie groups. Each special-for-you or hits block
 * becomes a section header followed by one carousel item, and every other block type is skipped.
 * The list always ends with a fixed spacer. createCarousel puts each product in a grid cell and
 * adds a trailing see-all cell, all inside a single PopularProductsItem. The caller's click
 * listeners are passed straight through, and deeplink actions fire only when the block carries a
 * deeplink.
 */
package com.pelsavia.app.utils.items.factory

import com.pelsavia.app.models.home.content.HitsCartContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.SpecialForYouCartContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.RecentlyWatchedSeeAllItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.xwray.groupie.Group

object EmptyContentBlockItemsFactory {
    /**
     * Output keeps the order of the input blocks. For example, two hits blocks give header,
     * carousel, header, carousel, spacer, which is five groups. An empty block list gives just the
     * spacer.
     */
    fun createItemsFromBlocks(
        blocks: List<HomeContentDom>,
        deeplinkListener: Function1<String, Unit>,
        productListener: Function1<ProductLightDom, Unit>,
        favoritesListener: Function1<BaseProductsLightItem, Unit>
    ): List<Group> {
        val items = arrayListOf<Group>()
        blocks.forEach {
            // The when has no else, so any other HomeContentDom subtype adds nothing and no header
            // is emitted for it.
            when (it) {
                is SpecialForYouCartContentDom -> {
                    items.add(
                        SearchSectionHeaderItem(
                            titleId = it.content.name,
                            onViewAllClicked = {
                                it.content.deeplink?.run {
                                    deeplinkListener(this)
                                }
                            },
                        )
                    )
                    // createCarousel returns a one-element list, so += adds exactly one carousel
                    // group after the header.
                    items += createCarousel(
                        it.content.products,
                        it.content.deeplink,
                        it.content.lastCellTitle.orEmpty(),
                        deeplinkListener,
                        productListener,
                        favoritesListener
                    )
                }
                is HitsCartContentDom -> {
                    items.add(
                        SearchSectionHeaderItem(
                            titleId = it.content.name,
                            onViewAllClicked = {
                                it.content.deeplink?.run {
                                    deeplinkListener(this)
                                }
                            },
                        )
                    )
                    // Same header-plus-carousel pair as the special-for-you branch, read from the
                    // hits block's content.
                    items += createCarousel(
                        it.content.products,
                        it.content.deeplink,
                        it.content.lastCellTitle.orEmpty(),
                        deeplinkListener,
                        productListener,
                        favoritesListener
                    )
                }
            }
        }
        // Appended after all blocks, so it is always the final group whatever the input.
        items.add(VerticalSpaceItem(80))
        return items
    }

    /**
     * Product cells come first in listing order, then the see-all cell. An empty listing still
     * gives a carousel holding only the see-all cell. The result is wrapped in a single-element
     * list so callers can append it with +=.
     */
    fun createCarousel(
        listing: List<ProductLightDom>,
        deeplink: String?,
        lastCellTitle: String,
        deeplinkListener: Function1<String, Unit>,
        productListener: Function1<ProductLightDom, Unit>,
        favoritesListener: Function1<BaseProductsLightItem, Unit>
    ): List<PopularProductsItem> {
        val result = listing
            .map { product ->
                GridRelatedProductItem(
                    product,
                    null,
                    true,
                    onProductClick = { clicked ->
                        clicked?.run {
                            productListener(this)
                        }
                    },
                    onFavoriteProductClick = favoritesListener
                )
            }
            .toMutableList<Group>()
        // Added after the mapping, so the see-all cell is always last. When deeplink is null,
        // tapping it does nothing.
        result.add(
            RecentlyWatchedSeeAllItem(
                lastCellTitle
            ) {
                deeplink?.run {
                    deeplinkListener(this)
                }
            }
        )
        return listOf(
            PopularProductsItem(
                items = result
            )
        )
    }
}
