/*
 * Turns the root catalog response into its domain model. Categories and blocks go through the
 * injected mappers, with empty lists and zero for missing parts, and a null response yields an
 * empty model.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.remote.models.responses.catalog.CatalogResponse
import javax.inject.Inject

class CatalogResultMapper @Inject constructor(
	private val categoryItemMapper: CategoryItemMapper,
	private val blockMapper: BlockMapper
) : ResultMapper<CatalogResponse, RootCatalogDom>() {
	override fun mapSuccessResult(src: CatalogResponse?): RootCatalogDom {
		return src?.run {
			val categoryItems = this.categories?.map { categoryItemMapper.map(it) } ?: listOf()
			val blocks = this.blocks?.map { blockMapper.map(it) } ?: listOf()
			RootCatalogDom(
				totalProducts = this.totalProducts ?: 0,
				categories = categoryItems.toMutableList(),
				blocks = blocks
			)
		} ?: RootCatalogDom.empty()
	}
}
