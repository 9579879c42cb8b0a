/*
 * Click callback for Groupie groups that passes each clicked group straight to the view model's
 * onItemClicked.
 */
package com.pelsavia.app.viewmodel.search

import com.xwray.groupie.Group

class ItemClickHandler(
    private val viewModel: SearchProductsViewModel,
) : (Group) -> Unit {

    override fun invoke(item: Group) {
        viewModel.onItemClicked(item)
    }
}
