/*
 * Binds one news entry into a card. A click on the card reports the news id as a string. When
 * news.image.x2 is null or empty, the photo falls back to a placeholder drawable. The publish date
 * is reformatted for display, and an ad frame appears only when the entry has advertising details.
 */
package com.pelsavia.app.viewmodel.news.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNewsBinding
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.news.NewsDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class NewsItem(
    private val news: NewsDom,
    private val listener: (newsId: String) -> Unit,
    private val onAdImageClick: ((AdvertisingDom) -> Unit)? = null
) : BaseBindingItem<ItemNewsBinding>(
    layoutId = R.layout.item_news
) {

    /**
     * Identity follows the news id, while content is compared with ==, so a changed field under
     * the same id rebinds the card in place.
     */
    override fun isSameAs(other: Item<*>) = other is NewsItem && other.news.id == news.id

    override fun hasSameContentAs(other: Item<*>) = other is NewsItem && other.news == news

    override fun initializeViewBinding(view: View): ItemNewsBinding {
        return ItemNewsBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewsBinding, position: Int) {
        viewBinding.root.setOnClickListener {
            listener(news.id.toString())
        }

        if (news.image.x2.isNullOrEmpty()) {
            viewBinding.ivPhoto.setImageResource(R.drawable.bg_news_empty_image)
        } else {
            viewBinding.ivPhoto.load(news.image.x2)
        }

        viewBinding.tvTitle.text = news.title
        viewBinding.tvDescription.text = news.subtitle
        viewBinding.tvViews.text = news.views.toString()
        if (news.publishDate.isNotEmpty()) {
            // The text must match "yyyy-MM-dd HH:mm:ss" exactly, or parse throws out of bind. The
            // output is day, full month name in Russian, and year.
            viewBinding.tvDate.text = LocalDateTime.parse(
                news.publishDate,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            ).format(
                DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru"))
            )
        } else {
            // The text is cleared so a reused view does not keep an earlier entry's date.
            viewBinding.tvDate.text = ""
        }
        // The frame is hidden only when inn, advertiser and token are all null or blank, which
        // includes a null advertisingDom. Any one non-blank value shows it.
        if (news.advertisingDom?.inn.isNullOrBlank() &&
            news.advertisingDom?.advertiser.isNullOrBlank() &&
            news.advertisingDom?.token.isNullOrBlank()
        ) {
            viewBinding.adFrame.visibility = View.GONE
        } else {
            viewBinding.adFrame.visibility = View.VISIBLE

            // A click does nothing when onAdImageClick was not given.
            viewBinding.adFrame.setOnClickListener {
                news.advertisingDom?.let {
                    onAdImageClick?.invoke(it)
                }
            }
        }
    }
}
