/*
 * Keeps the size-picker state for a product detail screen. It builds one row per in-stock size
 * from the sizes passed in the fragment arguments and publishes those rows through a LiveData.
 * Tapping a row unchecks every size, checks the tapped one, reposts the same rows and emits true
 * with that size's id on the add-to-cart LiveData. An assisted Dagger factory supplies the
 * arguments when the view model is created.
 */
package com.pelsavia.app.viewmodel.size_product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.products.details.items.SizeItemNew
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragmentArgs
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SizeSelectInProductDetailViewModel @AssistedInject constructor(
   @Assisted private val arguments: SizeSelectInProductDetailFragmentArgs,
    private val loadProductSizeAvailabilityUseCase: LoadProductSizeAvailabilityUseCase,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    val productSizeList: List<ProductSizeDom> = arguments.size.sizeValues

  private val productMutableLiveData = MutableLiveData<ViewEvent.Data<List<Group>>>(
      ViewEvent.Data(
          emptyList()
      )
  )
    val productLiveData: LiveData<ViewEvent.Data<List<Group>>>
        get() = productMutableLiveData


  /**
   * Until a size is tapped, this holds false paired with the id "-1".
   */
  private val _isAddToCartMutableLiveData = MutableLiveData<ViewEvent.Data<Pair<Boolean, String>>>(
      ViewEvent.Data(false to "-1")
  )
    val isAddToCartMutableLiveData: LiveData<ViewEvent.Data<Pair<Boolean, String>>>
        get() = _isAddToCartMutableLiveData

    /**
     * Stays empty until getSizeList picks a type; once set, later calls keep it.
     */
    var chosenType: String = ""

    init {
        launchInVMScope {
            productMutableLiveData.postValue(ViewEvent.Data(getSizeList()))
        }
    }

    fun getSizeList(): List<Group> {
        val itemList = mutableListOf<Group>()

        // Pick the size type to show when none has been chosen yet
        if (chosenType.isEmpty()) {
            if (productSizeList.any { it.sizeValues.any { it.type == "default" } }) {
                chosenType = "default"
            }
        }

        // Priority: "default" wins when present; otherwise any other non-empty type gives
        // "manufacturer"; "for_shoes_placeholder" applies only if neither matched. Example: types
        // {"eu", "for_shoes_placeholder"} give "manufacturer".
        if (productSizeList.any { it.sizeValues.any { it.type.isNotEmpty() && it.type != "default" && it.type != "for_shoes_placeholder"} }) {
            chosenType = if (chosenType.isEmpty()) "manufacturer" else chosenType
        }

        if (productSizeList.any { it.sizeValues.any { it.type == "for_shoes_placeholder" } }) {
            chosenType = if (chosenType.isEmpty()) "for_shoes_placeholder" else chosenType
        }

        // Out-of-stock sizes get no row. Each row's callback captures this itemList, so a later
        // tap reposts this same list instance.
        productSizeList.forEach {
            if (it.outOfStock.not())
            itemList.add(SizeItemNew(
                size = it,
                onSizeSelected = { onSizeSelected(it, itemList) },
            ))
    }
        return itemList
    }

    private fun onSizeSelected(selectedSize: ProductSizeDom, sizesList: List<Group>) {
        // Unchecks every size, including out-of-stock ones without a row, so at most one size
        // stays checked.
        userInteractor.setDontShowBrands(arguments.dontShowBrands)
        productSizeList.forEach {
            it.checked = false
        }
        selectedSize.checked = true
        // Posting the same list lets observers rebind the rows after the checked flags change.
        productMutableLiveData.postValue(ViewEvent.Data(sizesList))
        _isAddToCartMutableLiveData.postValue(ViewEvent.Data(true to selectedSize.id))
    }


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(args: SizeSelectInProductDetailFragmentArgs): SizeSelectInProductDetailViewModel
    }

    companion object {

        /**
         * Lets ViewModelProvider build this view model with the fragment arguments; the unchecked
         * cast holds only when the requested class is this view model.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SizeSelectInProductDetailFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }
}
