/*
 * Feeds a look's photo pager and handles its navigation. createItems turns images into pager items
 * posted through viewPageItemsLiveData, productsClicked emits a route to the look's product list,
 * and showBottomBar passes visibility to the bottom-bar interactor.
 */
package com.pelsavia.app.viewmodel.looks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.looks.LooksFragmentDirections
import com.pelsavia.app.viewmodel.looks.items.LookPhotoItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import javax.inject.Inject

class LooksViewModel @Inject constructor(
    private val bottomNavBarInteractor: BottomNavBarInteractor
) : BaseViewModel() {

    private val _viewPagerItemsMutableLiveData = MutableLiveData<List<Group>>()
    val viewPageItemsLiveData: LiveData<List<Group>> get() = _viewPagerItemsMutableLiveData

    /**
     * Images whose x3 is null or empty are dropped before mapping, which keeps the non-null
     * assertion valid; three images with one empty x3 give two pages.
     */
    fun createItems(photos: List<ImageDom>) {
        _viewPagerItemsMutableLiveData.postValue(
            photos
                .filter { it.x3.isNullOrEmpty().not() }
                .map { LookPhotoItem(it.x3!!) }
        )
    }

    fun productsClicked(products: List<ProductLightDom>) {
        emit(
            LooksFragmentDirections.actionLooksFragmentToLookProductsFragment(products.toTypedArray())
        )
    }

    fun showBottomBar(show: Boolean) {
        bottomNavBarInteractor.updateNavBarVisibility(show)
    }
}
