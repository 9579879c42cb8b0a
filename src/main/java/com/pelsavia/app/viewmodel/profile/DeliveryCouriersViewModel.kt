/*
 * Builds the list of rows for a courier delivery screen from its navigation arguments and exposes
 * it as read-only LiveData. Dagger assisted injection supplies the arguments, and provideFactory
 * adapts the generated factory to ViewModelProvider so the screen can obtain the view model.
 * Nothing is published until setup runs.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.models.cities.DeliveryOptionsDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.profile.DeliveryCouriersFragmentArgs
import com.pelsavia.app.viewmodel.profile.items.DeliveryCourierItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DeliveryCouriersViewModel @AssistedInject constructor(
    @Assisted private val args: DeliveryCouriersFragmentArgs
) : BaseViewModel() {

    private val _listingLiveData = MutableLiveData<List<Group>>()

    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    fun setup() {
        launchInVMScope {
            showLoading()
            // postValue hands the list to the main thread, so observers may receive it after
            // hideLoading has already run.
            _listingLiveData.postValue(generationContent(args.param))
            hideLoading()
        }
    }

    private fun generationContent(param: DeliveryOptionsDom?): List<Group> {
        val items = mutableListOf<Group>()

        items.add(VerticalSpaceTypeTwoItem(16))
        // With a null param or null offers, the list holds only the 16 and 32 spacers.
        items.addAll(param?.deliveryOffers?.map { DeliveryCourierItem(it) } ?: emptyList())
        items.add(VerticalSpaceTypeTwoItem(32))

        return items
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: DeliveryCouriersFragmentArgs): DeliveryCouriersViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: DeliveryCouriersFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not consulted; each request builds the view model with the args
                // captured here.
                return assistedFactory.create(args) as T
            }
        }
    }

}
