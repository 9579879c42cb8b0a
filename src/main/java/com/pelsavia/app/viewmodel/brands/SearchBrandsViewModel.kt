/*
 * Reuses BrandsViewModel's brand loading and searching for the search screen, passing null as the
 * first base argument, always hiding search-brands, and sending menu clicks toward the catalog.
 */
package com.pelsavia.app.viewmodel.brands

import com.pelsavia.app.domain.usecases.brands.LoadBrandsUseCase
import com.pelsavia.app.domain.usecases.brands.SearchBrandsUseCase
import com.pelsavia.app.view.brands.SearchBrandsFragmentDirections
import javax.inject.Inject

class SearchBrandsViewModel @Inject constructor(
    loadBrandsUseCase: LoadBrandsUseCase,
    searchBrandsUseCase: SearchBrandsUseCase
): BrandsViewModel(
    null,
    loadBrandsUseCase = loadBrandsUseCase,
    searchBrandsUseCase = searchBrandsUseCase
) {

    fun onMenuIconClick() {
        // Passes the generated direction to the catalog fragment into emit.
        emit(SearchBrandsFragmentDirections.actionSearchBrandsFragmentToCatalogFragment())
    }

    /**
     * Fixed at false here, whatever the base class would compute.
     */
    override val isShowSearchBrands: Boolean
        get() = false
}
