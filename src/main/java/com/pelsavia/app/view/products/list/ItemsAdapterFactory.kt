/*
 * Creates a new GroupieAdapter whose span count starts at the view model's DEFAULT_SPAN_COUNT,
 * which Groupie uses when computing item span sizes.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.viewmodel.products.ProductsListViewModel
import com.xwray.groupie.GroupieAdapter

object ItemsAdapterFactory : () -> GroupieAdapter {
    override fun invoke(): GroupieAdapter {
        return GroupieAdapter().apply {
            spanCount = ProductsListViewModel.DEFAULT_SPAN_COUNT
        }
    }
}
