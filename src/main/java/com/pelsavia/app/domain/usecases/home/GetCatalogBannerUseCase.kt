/*
 * Fetches the catalog banner for one string key from the home repository and maps the answer into
 * a Result of CatalogBannerDom.
 */
package com.pelsavia.app.domain.usecases.home

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogBannerResultMapper
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetCatalogBannerUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val catalogBannerResultMapper: CatalogBannerResultMapper
) : FlowResultWithParamsUseCase<String, CatalogBannerDom>() {

    /**
     * The string parameter goes to getCatalogBanner unchanged. Any success or failure handling is
     * left to CatalogBannerResultMapper.
     */
    override suspend fun retrieveData(params: String): Result<CatalogBannerDom> = catalogBannerResultMapper.map(
        homeRepository.getCatalogBanner(params)
    )
}
