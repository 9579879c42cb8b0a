/*
 * Shows up to ten news entries as a horizontal carousel of banner tiles ending in one "see all"
 * tile. Tiles are built once at construction. initializeViewBinding fills the shared adapter,
 * measures the carousel and appends the trailing tile at that height. Tile clicks reach the
 * listener registered in init, which reports a 1-based position and routes by product type.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemBannerCarouselBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.NewsItemDom
import com.pelsavia.app.models.home.ProductBannerItemDom
import com.pelsavia.app.models.home.ProductType
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.search.items.RecentlyWatchedSeeAllItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class BannerCarouselItem(
    private val content: NewsItemDom,
    private val lastItemText: Int = R.string.see_all_news,
    private val onViewNews: ((item: ProductBannerItemDom, position: Int) -> Unit)? = null,
    private val onSelectNews: ((item: ProductBannerItem, order: Int) -> Unit)? = null,
    private val onClickLastItem: (() -> Unit)? = null,
    private val onClick: ((String) -> Unit)? = null,
    private val onAdImageClick: ((AdvertisingDom) -> Unit)? = null,
    private val screenName: String? = null
) : BaseBindingItem<ItemBannerCarouselBinding>(
    R.layout.item_banner_carousel
) {

    /**
     * Created on first use, so the click listener set in init and each later update act on this
     * one adapter.
     */
    private val itemsAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    /**
     * Keeps only the first 10 news entries. onBind reports a 1-based index captured here, so the
     * third entry is reported as position 3 each time it is bound.
     */
    var items: MutableList<Group> = content.news.take(10).mapIndexed { i, news ->
        ProductBannerItem(
            productBannerItemDom = ProductBannerItemDom(
                id = news.id,
                name = news.title,
                subtitle = news.subtitle,
                deeplink = news.deeplink,
                thumbnail = ImageDom(
                    x1 = news.image.x1,
                    x2 = news.image.x2,
                    x3 = news.image.x3
                ),
                advertisingDom = news.advertisingDom
            ),
            onClick = onClick,
            onBind = {
                onViewNews?.invoke(it, i + 1)
            },
            onAdImageClick = onAdImageClick
        )
    }.toMutableList()

    init {
        itemsAdapter.setOnItemClickListener { item, view ->
            if (item is ProductBannerItem) {
                // getAdapterPosition is 0-based, and adding 1 matches the numbering that
                // onViewNews uses.
                onSelectNews?.invoke(item, itemsAdapter.getAdapterPosition(item) + 1)
                // LIST tiles pass their id to onClick and SINGLE tiles pass their deeplink. Any
                // other type only triggers onSelectNews.
                when (item.productType) {
                    ProductType.LIST -> onClick?.invoke(item.productBannerItemDom.id)
                    ProductType.SINGLE -> onClick?.invoke(item.productBannerItemDom.deeplink)
                    else ->{}
                }
            } else if (item is RecentlyWatchedSeeAllItem) {
                onClickLastItem?.invoke()
            }
        }
    }

    /**
     * Any two carousels count as the same item, so a new one takes the old one's place.
     * hasSameContentAs then decides whether to rebind by comparing content with ==.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is BannerCarouselItem

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is BannerCarouselItem && other.content == content

    override fun initializeViewBinding(view: View): ItemBannerCarouselBinding {
        val binding = ItemBannerCarouselBinding.bind(view)
        setupRecyclerView(binding.root)
        items.removeAll { it is RecentlyWatchedSeeAllItem }
        // This update runs before measuring, so the carousel is measured with the news tiles
        // already in its adapter.
        itemsAdapter.update(items)

        // Measure the carousel so the trailing "see all" item matches its height
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                view.resources.displayMetrics.widthPixels,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The tile is 4dp shorter than the measured carousel. Any earlier tile is removed first, so
        // items holds only one.
        items.add(
            RecentlyWatchedSeeAllItem(
                title = lastItemText,
                height = view.measuredHeight - 4.toPx()
            ) {
                onClickLastItem?.invoke()
            }
        )

        // The second update adds the trailing tile. For example, a measured height of 600 px with
        // 4.toPx() returning 12 gives a 588 px tile.
        itemsAdapter.update(items)

        return binding
    }

    /**
     * Left empty, because the adapter and all tiles are set up in initializeViewBinding.
     */
    override fun bind(viewBinding: ItemBannerCarouselBinding, position: Int) {
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        // Groupie uses an item's layout as its default view type, so no recycled views of the
        // item_product_banner type are kept in the pool.
        rv.recycledViewPool.setMaxRecycledViews(R.layout.item_product_banner, 0)
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = itemsAdapter
    }
}
