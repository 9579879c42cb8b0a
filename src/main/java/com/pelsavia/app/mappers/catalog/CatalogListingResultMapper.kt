/*
 * Turns a catalog listing response into the domain listing model, using empty lists, empty strings
 * and zero for missing parts, and an empty model when the response is null. mapSuccessResult sends
 * each part through its injected item mapper. It then passes the mapped current filters and the
 * raw available filters to getAvailableFilters, and the sortings with the current sorting id to
 * getAvailableSortings. Both helpers set chosen state by changing the freshly mapped domain
 * objects, so the current filters must be mapped before the available ones are marked.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterType
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.remote.models.responses.catalog.CatalogListingResponse
import com.pelsavia.app.remote.models.responses.catalog.CategorySortingResponse
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import javax.inject.Inject

class CatalogListingResultMapper @Inject constructor(
	private val categoryItemMapper: CategoryItemMapper,
	private val productLightMapper: ProductLightMapper,
	private val factoidMapper: FactoidMapper,
	private val productLookMapper: ProductLookBlockMapper,
	private val blockMapper: BlockMapper,
	private val filterMapper: CategoryFilterMapper,
	private val sortingMapper: CategorySortingMapper,
) : ResultMapper<CatalogListingResponse, CatalogListingDom>() {
	override fun mapSuccessResult(src: CatalogListingResponse?): CatalogListingDom {
		return src?.run {
			val tags = this.tags?.map { categoryItemMapper.map(it) } ?: listOf()
			val recommendations = this.categoryRecommendations?.map { categoryItemMapper.map(it) } ?: listOf()
			val products = this.products?.map { productLightMapper.map(it) } ?: listOf()
			val factoids = this.factoids?.map { factoidMapper.map(it) } ?: listOf()
			// Unlike the other lists, currentFilters is read without a null check. The mapped list
			// is stored on the result and is also the lookup source for marking available filters.
			val currentFilters = this.currentFilters.map { filterMapper.map(it) }.toMutableList()
			val availableFilters = getAvailableFilters(src.availableFilters as MutableList<CategoryFilterResponse>, currentFilters)
			val availableSortings = getAvailableSortings(src.availableSorting, src.currentSorting)
			val blocks = this.blocks?.map { blockMapper.map(it) } ?: listOf()
			val catalogProducts = products.toMutableList()
			// This return leaves mapSuccessResult directly from inside run, so the empty fallback
			// below applies only when src is null; a missing thumbnail still yields an ImageDom
			// with three null fields.
			return CatalogListingDom(
				title = this.title.orEmpty(),
				subtitle = this.subtitle.orEmpty(),
				thumbnail = ImageDom(this.thumbnail?.x1, this.thumbnail?.x2, this.thumbnail?.x3),
				tags = tags,
				products = catalogProducts,
				categoryRecommendations = recommendations,
				factoids = factoids,
				lookRecommendations = null,
				totalProducts = this.totalProducts ?: 0,
				blocks = blocks,
				availableFilters = availableFilters,
				currentFilters = currentFilters,
				availableSortings = availableSortings,
				currentSorting = src.currentSorting
			)
		} ?: CatalogListingDom.empty()
	}

	fun getAvailableSortings(
		availableSortings: List<CategorySortingResponse>,
		currentSorting: String?
	): List<CategorySortingDom> {
		// Maps every sorting, then flags only the first whose id equals currentSorting. For ids
		// price and new with currentSorting new, indexOfFirst gives 1 and that entry is marked
		// chosen.
		return availableSortings.map(sortingMapper::map).also { sortingList ->
			sortingList.indexOfFirst { it.id == currentSorting }.let {
				// indexOfFirst yields -1 when no id matches, and then no flag is changed.
				if (it > -1) {
					sortingList[it].chosen = true
				}
			}
		}
	}

	// Marks the content of each available filter as chosen according to the matching current filter
	fun getAvailableFilters(
		availableFilters: MutableList<CategoryFilterResponse>,
		currentFilters: MutableList<CategoryFilterDom>
	): List<CategoryFilterDom> {
		// onEach returns the mapped list itself, so the marks land on the returned objects. Types
		// not listed fall to else and stay as mapped. Within a matched filter, each item's checked
		// is overwritten with whether its id is in the current content, so items absent from it
		// become unchecked.
		return availableFilters.map(filterMapper::map).onEach { availableFilter ->
			when (availableFilter) {
				is SizeCategoryFilterDom -> if (currentFilters.any { it.type == CategoryFilterType.Size }) {
					// Size and colour filters are paired by type alone, so only the first current
					// filter of that type supplies the ids.
					val currentSizeFilterContent = (currentFilters.first { it.type == CategoryFilterType.Size } as SizeCategoryFilterDom).content
					availableFilter.content.forEach { size ->
						size.checked = currentSizeFilterContent.any { size.id == it.id }
					}
				}
				is ColorCategoryFilterDom -> if (currentFilters.any { it.type == CategoryFilterType.Color }) {
					val currentColorFilterContent = (currentFilters.first { it.type == CategoryFilterType.Color } as ColorCategoryFilterDom).content
					availableFilter.content.forEach { color ->
						color.checked = currentColorFilterContent.any { color.id == it.id }
					}
				}
				is MultipleChoiceCategoryFilterDom -> {
					// Multiple-choice filters are paired by both type and id. With no match, the
					// items keep the checked values the mapper gave them.
					currentFilters.filterIsInstance<MultipleChoiceCategoryFilterDom>().firstOrNull { it.type == CategoryFilterType.MultipleChoice && it.id == availableFilter.id }?.let { currentFilter ->
						val currentContent = currentFilter.content
						availableFilter.content.forEach { choice ->
							choice.checked = currentContent.any { choice.id == it.id }
						}
					}
				}
				is BrandCategoryFilterDom -> {
					// Brand and range filters are paired with a current filter by id alone.
					currentFilters.filterIsInstance<BrandCategoryFilterDom>().firstOrNull { it.id == availableFilter.id }?.let { currentBrand ->
						val currentContent = currentBrand.content
						availableFilter.content.forEach { brand ->
							brand.checked = currentContent.any { brand.id == it.id }
						}
					}
				}
				is RangeCategoryFilterDom -> {
					currentFilters.filterIsInstance<RangeCategoryFilterDom>().firstOrNull { it.id == availableFilter.id }?.let { currentFilter ->
						val currentContent = currentFilter.content
						// A range has no item list, so the chosen bounds and the extra button
						// state are copied straight from the current filter.
						availableFilter.content.apply {
							chosenMin = currentContent.min
							chosenMax = currentContent.max
							extraButtonChosen = currentContent.extraButtonChosen
						}
					}
				}
				is NewShopCategoryFilterDom -> {
					// Unlike the other branches, this one runs even with no matching current
					// filter: every shop is then unchecked and online falls back to true.
					val currentNewShopFilter = currentFilters.filterIsInstance<NewShopCategoryFilterDom>().firstOrNull { it.id == availableFilter.id }
					val currentContent: NewShopContentDom? = currentNewShopFilter?.content
					availableFilter.content.run {
						shops.forEach { shop ->
							shop.checked = currentContent?.shops?.any { shop.code == it.code } ?: false
						}
						online = currentNewShopFilter?.content?.online ?: true
					}
				}
				else -> Unit
			}
		}
	}
}
