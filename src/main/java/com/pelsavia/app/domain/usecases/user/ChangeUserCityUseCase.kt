/*
 * Changes the user's city through the repository. On success it stores the returned response
 * locally with setUserCity, and it emits exactly one Result from a cold flow.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeUserCityUseCase @Inject constructor(
  private val userRepo: IUserRepository
) {
  /**
   * The flow is cold, so the repository call runs again on every collection.
   */
  operator fun invoke(city: CityDom): Flow<Result<Any>> = flow {

    userRepo.changeUserCity(city.id).apply {
      if (isSuccess) {
        userRepo.setUserCity(asSuccess().value.response)
        // The success carries Unit, not the response, so collectors learn only that the change
        // worked.
        emit(Result.Success.Value(Unit))
      } else {
        // A failed result is emitted unchanged.
        emit(this)
      }
    }
  }
}
