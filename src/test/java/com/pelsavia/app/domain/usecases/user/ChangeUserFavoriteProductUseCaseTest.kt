/*
 * Runs ChangeUserFavoriteProductUseCase end to end against a local TestServer, through the real
 * UserRepositoryImpl and UserInteractor. The test, the repository and the interactor all share one
 * preferences object. Each server answer is scripted per method and path, and after each use-case
 * call the test reads the favourites counter, the update flag and the cached favourites from those
 * preferences. An accepted add raises the counter; a refused delete leaves it as it stood before
 * the call.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.network.api.IApiService
import okhttp3.OkHttpClient
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeUserFavoriteProductUseCaseTest {
    private val server = TestServer()
    /**
     * The same preferences instance is given to the repository and the interactor, so the test
     * sees every change the use case makes.
     */
    private val prefs = AppNetwork.preferences()
    private val userRepo = UserRepositoryImpl(AppNetwork.api<IApiService>(server.url, OkHttpClient()), prefs, Gson())
    private val useCase = ChangeUserFavoriteProductUseCase(
        userRepo,
        BottomNavBarInteractor(),
        UserInteractor(prefs, userRepo, UserInfoMapper(Gson()), CityItemMapper(LocationMapper()))
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun theCounterMovesAtOnceAndMovesBackWhenTheServerRefuses() = runBlocking {
        // The add is answered with an empty products list, and the delete of product 7 fails with
        // 500.
        server.on("POST /favorites") { 200 to """{"response":{"products":[]}}""" }
        server.on("DELETE /favorites/7") { 500 to "{}" }
        prefs.favoritesCount = 3

        // single() requires the flow to emit exactly one result; the product id travels as the
        // query "id=7" rather than in the body.
        assertTrue(useCase(7, isAdd = true).single().isSuccess())
        assertEquals("id=7", server.calls("POST /favorites").single().query)
        // The counter went from 3 to 4, and the flag and cached favourites were set.
        assertEquals(4, prefs.favoritesCount)
        assertTrue(prefs.favoritesNeedUpdate)
        assertNotNull(prefs.userFavorite)

        // The flag is cleared here so the next assertion can show that the refused delete does not
        // set it again.
        prefs.favoritesNeedUpdate = false
        assertFalse(useCase(7, isAdd = false).single().isSuccess())
        // After the refused delete the counter ends at 4, the same as before the call.
        assertEquals(4, prefs.favoritesCount)
        assertFalse(prefs.favoritesNeedUpdate)
    }
}
