/*
 * Adds a product to the user's favorites or removes it, updating the counters optimistically. The
 * favorites count in UserInteractor and the bottom nav bar count change before the repository
 * call. The call's result then decides what follows. On success, favorites are flagged for update
 * and the response is stored. On failure, the count change is undone and the failed result is
 * emitted.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeUserFavoriteProductUseCase @Inject constructor(
  private val userRepo: IUserRepository,
  private val navBarInteractor: BottomNavBarInteractor,
  private val userInteractor: UserInteractor
) {
  operator fun invoke(productId: Int, isAdd: Boolean): Flow<Result<Any?>> = flow {

    // Example: with a count of 3, adding sets it to 4, and the nav bar shows 4 while the request
    // runs. If the request fails, the count goes back to 3.
    if (isAdd) {
      userInteractor.run { setFavoritesCount(getFavoritesCount() + 1) }
    } else {
      userInteractor.run { setFavoritesCount(getFavoritesCount() - 1) }
    }

    navBarInteractor.setCountForProductsAndFavorites(favoritesCount = userInteractor.getFavoritesCount())

    // The same isAdd flag picks the repository call here and the direction of any rollback below.
    with(if (isAdd) userRepo.addProductToUserFavorite(productId) else userRepo.deleteProductToUserFavorite(productId)) {
      if (isSuccess) {
        userInteractor.setFavoritesNeedUpdate(true)
        userRepo.setUserFavoriteProduct(asSuccess().value.response)
        // This emits what getUserFavoriteProduct returns after the store, not the raw response.
        emit(Result.Success.Value(userRepo.getUserFavoriteProduct()))
      } else {
        // Roll back the optimistic counter change
        if (isAdd) {
          userInteractor.run { setFavoritesCount(getFavoritesCount() - 1) }
        } else {
          userInteractor.run { setFavoritesCount(getFavoritesCount() + 1) }
        }
        // The nav bar is refreshed again so it matches the restored count.
        navBarInteractor.setCountForProductsAndFavorites(favoritesCount = userInteractor.getFavoritesCount())
        emit(this)
      }
    }

  }
}
