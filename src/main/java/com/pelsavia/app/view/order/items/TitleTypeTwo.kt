/*
 * Shows the amount to pay as a Compose text row inside a list item. The item holds a MutableState
 * with the amount and gives that same state object to its binding on bind. Writing a new value to
 * the state therefore redraws the text without a rebind. Content equality compares the amounts
 * current at the moment of comparison.
 */
package com.pelsavia.app.view.order.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelsavia.app.utils.compose.ComposeItem
import com.pelsavia.app.view.base.items.BaseComposeItem
import com.xwray.groupie.Item
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles

/**
 * Карточка заголовка тип Два
 */
class TitleTypeTwo(
    private val title: MutableState<Long>,
    private val onClick: (() -> Unit)? = null
) : BaseComposeItem<TitleTypeTwo.Binding>(title.value) {

    override fun composeBindingClass(): KClass<Binding> = Binding::class

    override fun composeBinding(): Binding = Binding()

    /**
     * Copies references, not values: the binding's own default state is replaced by the item's
     * state object, so both share one value from then on.
     */
    override fun bind(composeBinding: Binding, position: Int) {
        with(composeBinding) {
            this.title = this@TitleTypeTwo.title
            this.onClick = this@TitleTypeTwo.onClick
        }
    }

    /**
     * Two items holding the same state object always compare as equal here.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
            other is TitleTypeTwo && other.title.value == this.title.value

    class Binding : ComposeItem.ComposeBinding {
        /**
         * Holds 0 only until bind replaces it with the item's state.
         */
        var title = mutableStateOf<Long>(0L)
        var onClick: (() -> Unit)? = {
        }
        @Composable
        override fun Content() = TitleTypeTwoComposeItemContent(title = title)
    }
}

@Composable
fun TitleTypeTwoComposeItemContent(
    modifier: Modifier = Modifier,
    title: MutableState<Long>
) {
    // Reading title.value during composition makes a change of state redraw the text; a value of
    // 1500 shows "Сумма к оплате 1500 Р".
    Text(
        text = "Сумма к оплате ${title.value} Р",
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        style = TextStyles.titleTextStyle.copy(
            color = colorResource(id = R.color.black_transparent),
            fontSize = 15.sp,
            textAlign = TextAlign.Start
        ),
        fontSize = 15.sp
    )
}
