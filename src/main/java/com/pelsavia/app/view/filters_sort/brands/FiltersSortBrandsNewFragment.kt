/*
 * Declares a Hilt-injected fragment on the generated Hilt base class that supplies the brands
 * title string as its search field hint through searchHintId.
 */
package com.pelsavia.app.view.filters_sort.brands

import com.pelsavia.app.R
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiltersSortBrandsNewFragment : Hilt_FiltersSortBrandsNewFragment() {

    override val searchViewModel: BaseSearchViewModel<*>
        get() = TODO("Not yet implemented")

    override val adapter: GroupieAdapter
        get() = TODO("Not yet implemented")

    override val searchHintId: Int
        get() = R.string.brands_title
}
