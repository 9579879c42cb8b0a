/*
 * Builds the popular-city list for display by loading cities from the repository, mapping them to
 * domain cities and, on success, appending one extra "other city" entry whose label comes from
 * string resources. A failed mapping result is passed on unchanged, without the extra entry.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.R
import com.pelsavia.app.mappers.cities.CitiesListMapper
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.cities.OtherCitiesDom
import com.pelsavia.app.repositories.cities.ICitiesRepository
import com.pelsavia.app.utils.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadPopularCitiesUseCase @Inject constructor(
    private val citiesRepository: ICitiesRepository,
    private val citiesListMapper: CitiesListMapper,
    private val resourcesProvider: ResourceProvider
) {

    /**
     * The flow builder is cold, so the repository is queried again each time the returned flow is
     * collected.
     */
    operator fun invoke(): Flow<Result<List<CityDom>>> = flow {
        val result = citiesListMapper.map(citiesRepository.loadPopularCities())
        if (result.isSuccess) {
            try {
                // Copying into a new ArrayList leaves the mapper's list unmodified; three mapped
                // cities become four emitted items, and an empty success still emits one item.
                val items = ArrayList(result.asSuccess().value)
                        items.add(createOtherCitiesItem())
                        emit(Result.Success.Value(items))
            } catch (ignore: IndexOutOfBoundsException) {
            }
        } else emit(result)
    }

    /**
     * The entry's name is read from the resource provider on every call.
     */
    private fun createOtherCitiesItem(): CityDom = OtherCitiesDom(
        _name = resourcesProvider.getString(R.string.other_city_title)
    )

}
