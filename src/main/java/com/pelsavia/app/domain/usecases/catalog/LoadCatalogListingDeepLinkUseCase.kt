/*
 * Loads a catalog listing for a deep link. The string parameter goes unchanged to the repository's
 * deep-link loader. The listing mapper then turns the repository result into a CatalogListingDom
 * result.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadCatalogListingDeepLinkUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository
) : FlowResultWithParamsUseCase<String, CatalogListingDom>() {

    /**
     * No parsing or checking happens here, so an empty or malformed string reaches the repository
     * as it is.
     */
    override suspend fun retrieveData(params: String): Result<CatalogListingDom> {
        val result =  catalogRepo
            .loadListingDeepLink(params)

        return catalogListingResultMapper.map(result)
    }

    companion object {
        /**
         * Only url and page are required; sort defaults to null and filters to an empty map.
         */
        class Params(
            val url: String,
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = mapOf()
        )
    }
}
