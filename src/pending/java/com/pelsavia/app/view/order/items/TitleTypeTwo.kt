package com.pelsavia.app.view.order.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelsavia.app.utils.compose.ComposeItem
import com.pelsavia.app.view.base.items.BaseComposeItem
import com.xwray.groupie.Item
import kotlin.reflect.KClass

/**
 * Карточка заголовка тип Два
 */
class TitleTypeTwo(
    private val title: MutableState<Long>,
    private val onClick: (() -> Unit)? = null
) : BaseComposeItem<TitleTypeTwo.Binding>(title.value) {

    override fun composeBindingClass(): KClass<Binding> = Binding::class

    override fun composeBinding(): Binding = Binding()

    override fun bind(composeBinding: Binding, position: Int) {
        with(composeBinding) {
            // The item's own MutableState is shared, so changes to title.value reach Content
            // without a new bind.
            this.title = this@TitleTypeTwo.title
            this.onClick = this@TitleTypeTwo.onClick
        }
    }

    /**
     * Compares current values, so two items holding different state objects with equal values
     * count as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
            other is TitleTypeTwo && other.title.value == this.title.value

    class Binding : ComposeItem.ComposeBinding {
        /**
         * Placeholder state until bind replaces it.
         */
        var title = mutableStateOf<Long>(0L)
        var onClick: (() -> Unit)? = {
        }
        @Composable
        override fun Content() = TitleTypeTwoComposeItemContent(title = title)
    }
}
