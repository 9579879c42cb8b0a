package com.pelsavia.app.view.filters_sort.brands

import com.pelsavia.app.view.base.BaseSearchFragment

/**
 * The brand-filter search screen's base: the search screen of [BaseSearchFragment], whose
 * hint, view model and adapter its subclass gives.
 */
abstract class BrandsNewFragment : BaseSearchFragment()
