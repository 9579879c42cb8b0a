/*
 * Creates a new empty GroupieAdapter on every call; nothing is cached.
 */
package com.pelsavia.app.view.products.details

import com.xwray.groupie.GroupieAdapter

internal object ItemsAdapterFactory : () -> GroupieAdapter {
    override fun invoke() = GroupieAdapter()
}
