/*
 * Builds a selectable list of height rows for one size taken from the navigation arguments, and
 * reports which height the user picks. On creation it wraps each height value in a HeightItem and
 * posts that list to productLiveData. Tapping a row clears every checked flag, marks the tapped
 * value, and posts the size id paired with the height id. The pair starts as "-1" to "-1" until a
 * row is tapped. The nested assisted factory and provideFactory let a fragment create this view
 * model with its arguments.
 */
package com.pelsavia.app.viewmodel.height_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.height_product.ProductHeightFragmentArgs
import com.pelsavia.app.view.products.details.items.HeightItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ProductHeightViewModel @AssistedInject constructor(@Assisted private val arguments: ProductHeightFragmentArgs) :
    BaseViewModel() {

    /**
     * Each tap changes the checked flag on these elements, and the rows built in getSizeList read
     * from these same elements.
     */
    val sizeHeightList: List<ProductSizeDom.HeightValueDom> = arguments.size.heightValues

    private val productMutableLiveData = MutableLiveData<ViewEvent.Data<List<Group>>>(
        ViewEvent.Data(
            listOf()
        )
    )
    val productLiveData: LiveData<ViewEvent.Data<List<Group>>>
        get() = productMutableLiveData

    private val _isSetHeightForSizeMutableLiveData =
        MutableLiveData<ViewEvent.Data<Pair<String, String>>>(ViewEvent.Data("-1" to "-1"))
    val isSetHeightForSizeMutableLiveData: LiveData<ViewEvent.Data<Pair<String, String>>>
        get() = _isSetHeightForSizeMutableLiveData

    /**
     * Each call builds new HeightItem rows, but every row's click callback resets checks across
     * all of sizeHeightList.
     */
    fun getSizeList(): List<Group> {
        val result = mutableListOf<Group>()
        sizeHeightList.forEach {
            result.add(HeightItem(it) { item ->
                // Only one height can be selected at a time
                sizeHeightList.forEach {
                    it.checked = false
                }
                item.checked = true
                // The first element is the size id and the second is the picked height id, so size
                // "7" with height "3" posts "7" to "3".
                _isSetHeightForSizeMutableLiveData.postValue(
                    ViewEvent.Data(
                        arguments.size.id to item.id
                    )
                )
            })
        }
        return result
    }

    init {
        // Because postValue is used, the list reaches observers even if this block runs off the
        // main thread.
        launchInVMScope {
            productMutableLiveData.postValue(
                ViewEvent.Data(
                    getSizeList()
                )
            )
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: ProductHeightFragmentArgs): ProductHeightViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: ProductHeightFragmentArgs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {

                /**
                 * The cast is unchecked because modelClass is ignored and the factory always
                 * returns a ProductHeightViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }
    }
}
