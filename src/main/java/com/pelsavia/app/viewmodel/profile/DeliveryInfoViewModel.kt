/*
 * Runs a delivery-info screen. On creation it loads the "order_delivery" info page together with
 * the user profile, then builds a Groupie list (a city field, an address field, a button and the
 * page HTML) and posts it along with the page title. City and address choices come back through
 * citySelected and savedAddress, which update the held state and rebuild the list. The button, or
 * a final address, requests delivery options, and the result is posted to deliveryOptionsLiveData.
 * Navigation is done by emitting generated directions, and the fragment clears one-shot LiveData
 * values after handling them.
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.domain.usecases.other.DeliveryOptionsUseCase
import com.pelsavia.app.domain.usecases.other.InfoPageUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.cities.DeliveryOptionsDom
import com.pelsavia.app.models.profile.InfoPageDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.profile.DeliveryInfoFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.HtmlItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class DeliveryInfoViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val deliveryOptionsUseCase: DeliveryOptionsUseCase
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): DeliveryInfoViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model, so the
         * unchecked cast only holds when DeliveryInfoViewModel is the class requested.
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

    /**
     * Holds the address the user picked. It is null until savedAddress is called, and citySelected
     * resets it to null when the city changes.
     */
    private var _savedAddress: SavedAddressesDom? = null

    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    private var _infoPageDom: InfoPageDom? = null

    private val _deliveryOptionsLiveData = MutableLiveData<DeliveryOptionsDom>()
    val deliveryOptionsLiveData: LiveData<DeliveryOptionsDom>
        get() = _deliveryOptionsLiveData

    private val _showAddressLiveData = MutableLiveData<SavedAddressesDom>()
    val showAddressLiveData: LiveData<SavedAddressesDom>
        get() = _showAddressLiveData

    /**
     * Holds the profile from the latest emission. Its city is replaced in place by citySelected.
     * When it is null, the button is disabled and getDeliveryOptions does nothing.
     */
    private var _userData: UserDom? = null

    init {
        launchInVMScope {
            showLoading()
            // combine emits once both flows have produced a value, and again on every later
            // emission from either one, so the list is rebuilt whenever the page or the profile
            // updates.
            contactsUseCase("order_delivery").delayedRetry()
                .combine(infoUserProfileUseCase()) { contact, infoProfile -> contact to infoProfile }
                .collectLatest {
                    _userData = it.second.getIfSuccess()
                    // The user data is stored even when the page fails, but the list is only built
                    // after _infoPageDom is set, because generationContent dereferences it with
                    // !!.
                    it.first.getIfSuccess()?.let { dom ->
                        _infoPageDom = dom
                        _listingLiveData.postValue(generationContent())
                        _titleLiveData.postValue(dom.title)
                    }
                }
        }
    }

    fun onCouriersWaysClicked(dom: DeliveryOptionsDom) {
        emit(
            DeliveryInfoFragmentDirections.actionDeliveryInfoFragmentToDeliveryCouriersFragment(dom)
        )
    }

    fun onNearestWaysClicked(dom: DeliveryOptionsDom) {
    }

    fun onShopsWaysClicked(dom: DeliveryOptionsDom) {
        // Passes the store code of each pickup offer to the map screen. No offers gives an empty
        // array.
        val pickPoints = dom.pickupOffers.map { it.store.code }.toTypedArray()
        emit(
            DeliveryInfoFragmentDirections.actionDeliveryInfoFragmentToPickPointMapFragment(
                currentCodes = pickPoints
            )
        )
    }

    /**
     * Builds the list from the current _userData, _savedAddress and _infoPageDom. It throws if the
     * page has not loaded yet, which also applies to calls made from savedAddress and
     * citySelected.
     */
    private fun generationContent(): List<Group> {
        val adapterItem = mutableListOf<Group>()
        adapterItem.add(VerticalSpaceTypeTwoItem(16))

        // Города
        adapterItem.add(
            InputInfoUserItem(
                text = _userData?.city?.name ?: "",
                hint = "Населенный пункт",
                isUse = false,
                onClick = {
                    emit(
                        DeliveryInfoFragmentDirections.actionDeliveryInfoFragmentToSearchCitiesFragment(
                            _userData?.city
                        )
                    )
                }
            )
        )
        adapterItem.add(VerticalSpaceTypeTwoItem(16))

        // Адреса
        adapterItem.add(
            InputInfoUserItem(
                text = _savedAddress?.showFormatAddress() ?: "",
                hint = "Адрес",
                isUse = false,
                onClick = {
                    val isFirst = _userData?.city?.id
                    emit(
                        DeliveryInfoFragmentDirections.actionDeliveryInfoFragmentToSearchAddressFragment(
                            isFirst ?: "", _savedAddress, false
                        )
                    )
                }
            )
        )
        adapterItem.add(VerticalSpaceTypeTwoItem(24))
        // The button label is passed through price. The button is enabled only for a city id that
        // is not null, not empty and not "0". For example, "12" enables it, while "0" or ""
        // disables it.
        adapterItem.add(
            ButtonItem(
                price = "Показать доступные способы",
                isEnable = _userData?.city?.id != "0" && _userData?.city?.id.isNullOrEmpty().not(),
                onOrderCheckoutClicked = {
                    getDeliveryOptions()
                }
            )
        )
        adapterItem.add(VerticalSpaceTypeTwoItem(24))
        adapterItem.add(HtmlItem(html = _infoPageDom!!.html))
        adapterItem.add(VerticalSpaceTypeTwoItem(32))
        return adapterItem
    }

    /**
     * If finalState is false, the address is posted for the fragment to show. If it is true,
     * delivery options are requested immediately.
     */
    fun savedAddress(addresses: SavedAddressesDom, finalState: Boolean) {
        _savedAddress = addresses
        _listingLiveData.postValue(generationContent())
        if (finalState.not()) {
            _showAddressLiveData.postValue(addresses)
        } else {
            getDeliveryOptions()
        }
    }

    private fun getDeliveryOptions() {
        // Without a city no request is made and loading is not shown.
        val city = _userData?.city ?: return
        launchInVMScope {
            showLoading()
            // The address may be null, in which case options are requested for the city alone.
            val deliveryOptionsParam = city to _savedAddress
            deliveryOptionsUseCase(deliveryOptionsParam).delayedRetry()
                .collect {
                    // Posts whatever getIfSuccess returns, and hides loading on every emission.
                    _deliveryOptionsLiveData.postValue(it.getIfSuccess())
                    hideLoading()
                }
        }
    }

    fun citySelected(city: CityDom) {
        // Drops an address that belongs to another city. For example, an address with city id "5"
        // is cleared when city "7" is selected, so the city and address never mismatch in the
        // request.
        if (_savedAddress?.city?.id != city.id) _savedAddress = null
        // If the profile is null, the new city is lost and the button stays disabled.
        _userData?.city = city
        _listingLiveData.postValue(generationContent())
    }

    fun onDeliveryOptionsDialogShown() {
        // Clearing the value keeps a re-attached observer from receiving the same options again.
        _deliveryOptionsLiveData.postValue(null)
    }

    fun onDeliveryAddressShown() {
        emit(
            DeliveryInfoFragmentDirections.actionDeliveryInfoFragmentToDeliveryInfoAddressFragment(
                _savedAddress
            )
        )
        // Cleared after navigating, so the address screen is not opened a second time.
        _showAddressLiveData.postValue(null)
    }

    fun onResultReceived(key: String, bundle: Bundle) {
    }
}
