/*
 * Passes both constructors through to BindableItem. The id constructor fixes the item's id, which
 * Groupie uses to match items across updates.
 */
package com.pelsavia.base.view

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The app's Groupie item over a view binding: Groupie's [BindableItem] (the holder keeps the
 * binding made once by initializeViewBinding, and each bind hands it that binding).
 */
abstract class Item<T : ViewBinding> : BindableItem<T> {

    constructor() : super()

    constructor(id: Long) : super(id)
}
