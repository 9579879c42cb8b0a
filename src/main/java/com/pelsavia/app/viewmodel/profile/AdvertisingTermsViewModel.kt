/*
 * Supplies a fixed three-item list: a 16 dp spacer, an HtmlItem that loads a web page, then a 32
 * dp spacer. The list is posted to listingLiveData when setup runs.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.viewmodel.profile.items.HtmlItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class AdvertisingTermsViewModel @AssistedInject constructor() : BaseViewModel() {

	internal val _listingLiveData = MutableLiveData<List<Group>>()
	private val _titleLiveData = MutableLiveData<String>()
	val listingLiveData: LiveData<List<Group>> get() = _listingLiveData
	val titleLiveData: LiveData<String> get() = _titleLiveData

	fun setup() {
		// Each setup call builds and posts a fresh list inside the view-model scope. postValue
		// keeps this valid from a background coroutine.
		launchInVMScope {
			launch {
				_listingLiveData.postValue(generationContent())
			}
		}
	}

	private fun generationContent(): List<Group> = buildList {
		add(VerticalSpaceTypeTwoItem(sizeInDp = 16))
		add(
			HtmlItem(
				url = "https://store.example/soglasie-na-reklamu/"
			)
		)
		add(VerticalSpaceTypeTwoItem(sizeInDp = 32))
	}

	@dagger.assisted.AssistedFactory
	interface AssistedFactory {
		fun create(): AdvertisingTermsViewModel
	}

	companion object {
		fun provideFactory(
			assistedFactory: AssistedFactory,
		): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			// modelClass is ignored, so callers must request AdvertisingTermsViewModel.
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>) =
				assistedFactory.create() as T
		}
	}
}
