package com.pelsavia.base.view

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The app's Groupie item over a view binding: the holder keeps the binding made once by
 * [initializeViewBinding], and each bind hands that binding to [bind].
 */
abstract class Item<T : ViewBinding> : com.xwray.groupie.Item<GroupieViewHolder<T>> {

    constructor() : super()

    constructor(id: Long) : super(id)

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: List<Any>) = bind(viewBinding, position)

    abstract fun initializeViewBinding(view: View): T

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: List<Any>) =
        bind(viewHolder.binding, position, payloads)
}
