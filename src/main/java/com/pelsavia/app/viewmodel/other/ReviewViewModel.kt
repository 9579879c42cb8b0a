/*
 * Drives the rating dialog. setup publishes a fixed list of items and the first button state. The
 * rating and text rows write into private fields as the user interacts, and sendReview submits
 * those fields through ReviewUseCase. Three LiveData streams expose the list, whether sending is
 * allowed, and a dismiss signal. Instances come from a Dagger assisted factory wrapped in a
 * ViewModelProvider.Factory.
 */
package com.pelsavia.app.viewmodel.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.domain.usecases.other.ReviewUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.other.ReviewDom
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.TitleTypeLarge
import com.pelsavia.app.view.order.items.TitleTypeThree
import com.pelsavia.app.view.other.items.RatingItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

class ReviewViewModel @AssistedInject constructor(
    private val prefs: ApplicationPreferences,
    private val reviewUseCase: ReviewUseCase
) : BaseViewModel() {
    /**
     * Zero means no star has been chosen yet, and it keeps the send button disabled.
     */
    private var rating: Int = 0
    private var reviewText: String? = null

    private val _listingLiveData = MutableLiveData<List<Group>>()
    private val _buttonEnabledLiveData = MutableLiveData<Boolean>()
    private val _dismissLiveData = MutableLiveData<Boolean>()

    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    val buttonEnabledLiveData: LiveData<Boolean>
        get() = _buttonEnabledLiveData

    val dismissLiveData: LiveData<Boolean>
        get() = _dismissLiveData

    fun setup() {
        // postValue lets setup run off the main thread. Calling setup again rebuilds the items as
        // new objects.
        _listingLiveData.postValue(generationContent())
        _buttonEnabledLiveData.postValue(rating > 0)
    }

    fun sendReview() {
        // The flag is set before the request starts, so it stays true even if sending fails.
        prefs.reviewWasLeft = true
        launchInVMScope {
            reviewUseCase(
                ReviewDom(
                    rating,
                    reviewText
                )
            ).delayedRetry().collect {
                // Posts true for ratings of 4 or 5 and false for 1 to 3, so a rating of 3 gives
                // false. A value is posted for every item the flow emits.
                _dismissLiveData.postValue(rating > 3)
            }
        }
    }

    private fun generationContent(): List<Group> {
        val content = arrayListOf<Group>()

        content.add(
            TitleTypeLarge("Вам нравится наше приложение?")
        )

        content.add(VerticalSpaceTypeTwoItem(8))

        content.add(
            TitleTypeThree("Дайте свою оценку и поделитесь опытом :)")
        )

        content.add(VerticalSpaceTypeTwoItem(16))

        content.add(
            RatingItem {
                rating = it
                // The check runs again on every rating change, so the button tracks the current
                // value.
                _buttonEnabledLiveData.postValue(rating > 0)
            }
        )

        content.add(VerticalSpaceTypeTwoItem(16))

        // Text changes are stored as they are. reviewText stays null until the first change
        // arrives.
        content.add(
            InputInfoUserItem(
                text = "",
                hint = "Написать отзыв",
                isUse = true,
                onTextChange = { reviewText = it }
            )
        )

        return content
    }


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ReviewViewModel
    }

    companion object {
        /**
         * The cast is unchecked: whatever modelClass is requested, the factory returns a
         * ReviewViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }
}
