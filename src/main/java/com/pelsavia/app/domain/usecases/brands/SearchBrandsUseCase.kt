/*
 * Searches brands by loading the repository's brand list with no argument and filtering it in
 * memory. A failed load is passed back unchanged.
 */
package com.pelsavia.app.domain.usecases.brands

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.brands.BrandsListMapper
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import java.util.Locale

import javax.inject.Inject

class SearchBrandsUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val brandsListMapper: BrandsListMapper
) : FlowResultWithParamsUseCase<String, List<BrandDom>>() {
    override suspend fun retrieveData(params: String): Result<List<BrandDom>> {
        val result = brandsListMapper.map(catalogRepo.loadBrands())
        // Filters the loaded brands locally by a case-insensitive name match
        return if (result.isSuccess()) {
            // Both sides are lowercased in the default locale before the substring check, so the
            // query "ni" keeps a brand named "Nike". An empty query keeps every brand, and a null
            // name is treated as "", which only an empty query matches.
            Result.Success.Value(result.asSuccess().value.filter { brand ->
                brand.name.orEmpty().lowercase(Locale.getDefault())
                    .contains(params.lowercase(Locale.getDefault()))
            })
        } else {
            result
        }
    }
}
