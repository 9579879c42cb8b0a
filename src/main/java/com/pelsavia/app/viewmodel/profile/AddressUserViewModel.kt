/*
 * Builds the list of the user's saved addresses for a Groupie adapter and turns taps into
 * navigation events. init reads user info from UserInteractor, generationContent maps each address
 * to a row and a divider, and the result is posted to profileItems. Tapping a row, or calling
 * openSelectedAddress, passes a navigation direction to emit.
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.profile.AddressUserFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.SectionItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

class AddressUserViewModel @AssistedInject constructor(
	private val userInteractor: UserInteractor,
) : BaseViewModel() {

	private val _profileItems = MutableLiveData(listOf<Group>())
	val profileItems: LiveData<List<Group>> get() = _profileItems

	private var _cityId: String? = "0"

	/**
	 * Any fragment result, whatever its key or bundle, triggers a full rebuild from the current
	 * user info.
	 */
	fun onResultReceived(key: String, bundle: Bundle) {
		init()
	}

	fun init() {
		_cityId = userInteractor.getUserInfo()?.city?.id ?: ""
		// postValue allows this to run off the main thread. When there is no user info, the list
		// holds only the top spacer.
		_profileItems.postValue(
			generationContent(
				savedAddressList = userInteractor.getUserInfo()?.savedAddresses ?: emptyList(),
			)
		)
	}

	/**
	 * Example: two saved addresses give five groups, which are the 20 dp spacer followed by a row
	 * and a divider for each address.
	 */
	private fun generationContent(savedAddressList: List<AddressDom>): List<Group> = buildList {
		add(VerticalSpaceTypeTwoItem(sizeInDp = 20))
		// Only an address with isDefault set gets the fixed description text; every other row gets
		// an empty description.
		savedAddressList.forEach { savedAddresses ->
			add(
				SectionItem(
					title = savedAddresses.address.formatCityAndStreet(),
					secondHalfTitle = savedAddresses.address.formatHouse(),
					descriptionTitle = if(savedAddresses.isDefault) "Используется по умолчанию" else "",
					paddingTop = 11,
					paddingBottom = 11,
					textSize = 17f,
					onClick = {
						openChangeAddress(savedAddressesDom = savedAddresses)
					}
				)
			)
			add(
				DividerItem(
					paddingLeft = 16,
					paddingRight = 16
				),
			)
		}
	}

	/**
	 * The tapped AddressDom is passed as the direction's address argument, so the next screen
	 * receives that address.
	 */
	private fun openChangeAddress(savedAddressesDom: AddressDom) {
		emit(
			AddressUserFragmentDirections.actionAddressUserFragmentToChangeAddressFragment(
				address = savedAddressesDom
			)
		)
	}

	fun openSelectedAddress() {
		emit(
			AddressUserFragmentDirections.actionAddressUserFragmentToAddAddressFragment()
		)
	}

	fun cityChanged(city: CityDom) {
		_cityId = city.id
	}

	@dagger.assisted.AssistedFactory
	interface AssistedFactory {
		fun create(): AddressUserViewModel
	}

	companion object {
		fun provideFactory(
			assistedFactory: AssistedFactory,
		): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			// modelClass is ignored, so this factory must only be asked for AddressUserViewModel.
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>) =
				assistedFactory.create() as T
		}
	}
}
