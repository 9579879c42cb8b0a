/*
 * Loads the catalog's brands, optionally narrowed by the given string, and maps the repository
 * result into a list of domain brands.
 */
package com.pelsavia.app.domain.usecases.brands

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.brands.BrandsListMapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

class LoadBrandsUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val brandsListMapper: BrandsListMapper
) : FlowResultWithParamsUseCase<String, List<BrandDom>>() {
    override suspend fun retrieveData(params: String): Result<List<BrandDom>> = brandsListMapper.map(
        catalogRepo.loadBrands(if (params.isEmpty()) null else params)
    )
}
