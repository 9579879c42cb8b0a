/*
 * Creates a new, unconfigured GroupieAdapter on every invocation.
 */
package com.pelsavia.app.view.products.list

import com.xwray.groupie.GroupieAdapter

object FiltersAdapterFactory : () -> GroupieAdapter {
    override fun invoke(): GroupieAdapter {
        return GroupieAdapter()
    }
}
