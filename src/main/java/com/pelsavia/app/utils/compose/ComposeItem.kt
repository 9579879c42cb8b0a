/*
 * Subclasses supply a factory for their binding, the binding's class for view types, and a bind
 * step that writes into the binding. The holder keeps its binding, so every later bind reaches the
 * same composition.
 */
package com.pelsavia.app.utils.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.pelsavia.app.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlin.reflect.KClass

/**
 * A Groupie item drawn by Compose: its holder's ComposeView shows the [ComposeBinding] made once
 * per holder, and each bind copies the item's values into that binding's state.
 */
abstract class ComposeItem<T : ComposeItem.ComposeBinding>(id: Long) : Item<ComposeItem.ComposeViewHolder<T>>(id) {

    interface ComposeBinding {
        @Composable
        fun Content()
    }

    class ComposeViewHolder<T : ComposeBinding>(view: View, val composeBinding: T) : GroupieViewHolder(view)

    /**
     * Called once for each new holder, which then keeps the binding it received.
     */
    abstract fun composeBinding(): T

    abstract fun composeBindingClass(): KClass<T>

    abstract fun bind(composeBinding: T, position: Int)

    /**
     * The root of this layout must be a ComposeView, or the cast in createViewHolder throws.
     */
    override fun getLayout(): Int = R.layout.item_compose

    /** Items of one binding class share holders; others never get them. */
    override fun getViewType(): Int = composeBindingClass().java.name.hashCode()

    override fun createViewHolder(itemView: View): ComposeViewHolder<T> {
        // Groupie calls this only when a new holder is needed for this view type, so setContent
        // runs once per holder rather than on every bind.
        val binding = composeBinding()
        (itemView as ComposeView).setContent { binding.Content() }
        return ComposeViewHolder(itemView, binding)
    }

    /**
     * Passes Groupie's bind on to the subclass's bind, using the holder's binding.
     */
    override fun bind(viewHolder: ComposeViewHolder<T>, position: Int) = bind(viewHolder.composeBinding, position)
}
