/*
 * Shows a banner with an optional title and subtitle, given either as literal strings or as string
 * resource ids. Each secondary constructor builds one of two MessageBannerModel kinds, and bind
 * calls the matching pair of handleTitle and handleSubTitle overloads. Each banner takes a random
 * id and view type from one shared Random.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import androidx.annotation.StringRes
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemMessageBannerBinding
import com.pelsavia.app.models.message_banner.MessageBannerModel
import com.xwray.groupie.Item
import java.util.Random

class MessageBannerItem(
    private val model: MessageBannerModel,
    val isPayOrPrepayUnavailable: Boolean = false
) : BaseBindingItem<ItemMessageBannerBinding>(R.layout.item_message_banner) {

    /**
     * A title alone leaves the subtitle null, so the subtitle view is hidden; the declared type of
     * the title decides whether the string or the resource form is built.
     */
    constructor(title: String?) : this(title, null)

    constructor(@StringRes titleId: Int?) : this(titleId, null)

    constructor(title: String?, subtitle: String?) : this(
        MessageBannerModel.DynamicStringMessageBannerModel(
            title = title,
            subtitle = subtitle
        )
    )

    constructor(@StringRes titleId: Int?, @StringRes subtitleId: Int?) : this(
        MessageBannerModel.StringResourceMessageModel(
            titleResId = titleId,
            subtTitleResId = subtitleId
        )
    )

    /**
     * Drawn per instance and reused as id and view type, so each banner stands apart from every
     * other item.
     */
    private val idItem = random.nextInt()

    override fun getId(): Long = idItem.toLong()
    override fun getViewType(): Int = idItem
    /**
     * Each banner acts as a group of one: it is at position 0 only for itself, compared by
     * identity, and -1 for any other item.
     */
    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1
    override fun hasSameContentAs(item: Item<*>): Boolean = false
    /**
     * Both checks return false even for the same instance, so a diff removes and reinserts the
     * banner on every update instead of matching it.
     */
    override fun isSameAs(item: Item<*>): Boolean = false

    override fun bind(viewBinding: ItemMessageBannerBinding, position: Int) {
        // Only these two model kinds are handled; any other model leaves both text views as the
        // last bind left them.
        when (val model = this.model) {
            is MessageBannerModel.DynamicStringMessageBannerModel -> {
                handleTitle(model.title, viewBinding)
                handleSubTitle(model.subtitle, viewBinding)
            }
            is MessageBannerModel.StringResourceMessageModel -> {
                handleTitle(model.titleResId, viewBinding)
                handleSubTitle(model.subtTitleResId, viewBinding)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemMessageBannerBinding =
        ItemMessageBannerBinding.bind(view)

    /**
     * A null title only hides the view, and its old text stays in place unseen. For example, null
     * gives GONE, while "Hi" sets the text to Hi and makes it VISIBLE.
     */
    private fun handleTitle(
        messageTitle: String?,
        viewBinding: ItemMessageBannerBinding
    ) {
        viewBinding.tvBannerMessageTitle.apply {
            when (messageTitle != null) {
                true -> {
                    text = messageTitle
                    visibility = View.VISIBLE
                }
                false -> visibility = View.GONE
            }
        }
    }

    private fun handleSubTitle(
        messageSubTitle: String?,
        viewBinding: ItemMessageBannerBinding
    ) {
        viewBinding.tvBannerMessageSubtitle.apply {
            when (messageSubTitle != null) {
                true -> {
                    text = messageSubTitle
                    visibility = View.VISIBLE
                }
                false -> visibility = View.GONE
            }
        }
    }


    private fun handleTitle(
        @StringRes messageTitleResId: Int?,
        viewBinding: ItemMessageBannerBinding
    ) {
        viewBinding.tvBannerMessageTitle.apply {
            // Visibility takes the value of the when, and the resource text is set only on the
            // non-null branch, where the !! cannot fail.
            visibility = when (messageTitleResId != null) {
                true -> {
                    setText(messageTitleResId!!)
                    View.VISIBLE
                }
                false -> View.GONE
            }
        }
    }

    private fun handleSubTitle(
        @StringRes messageSubTitleResId: Int?,
        viewBinding: ItemMessageBannerBinding
    ) {
        viewBinding.tvBannerMessageSubtitle.apply {
            visibility = when (messageSubTitleResId != null) {
                true -> {
                    setText(messageSubTitleResId!!)
                    View.VISIBLE
                }
                false -> View.GONE
            }
        }
    }

    companion object {
        val random = Random()
    }

}
