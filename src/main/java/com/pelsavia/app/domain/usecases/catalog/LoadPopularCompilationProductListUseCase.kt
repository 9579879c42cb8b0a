/*
 * Loads one page of the "popular" product compilation, narrowed to the segment the user has
 * selected, and maps the result to a CatalogListingDom result. The Int parameter is passed as the
 * page.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadPopularCompilationProductListUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository,
    private val userInteractor: UserInteractor
) : FlowResultWithParamsUseCase<Int, CatalogListingDom>() {

    override suspend fun retrieveData(params: Int): Result<CatalogListingDom> {
        // Popular products are filtered by the currently selected gender segment
        val filtersString = "gender[]=${userInteractor.getSelectedSegment().name}"
        // Sort is null and the filter map is empty, so the segment filter travels only in
        // filtersString; a segment whose name is X yields gender[]=X.
        return catalogListingResultMapper.map(catalogRepo.loadCompilationProductList("popular", params, null, mapOf(), filtersString))
    }
}
