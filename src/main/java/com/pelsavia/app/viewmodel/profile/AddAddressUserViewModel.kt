/*
 * Backs an add-address screen: it builds a Groupie list with a city field, an address selector, a
 * comment field, a default checkbox and an add button, and sends the finished address through the
 * save use case. Navigation to city and address search returns through setCity, savedAddress or
 * onResultReceived. Each of these updates the shared state (city, _savedAddress) and then calls
 * init. init rebuilds the whole list and re-evaluates the button. addAddressButton always points
 * at the button from the most recent rebuild.
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.SavedUserAddressUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.AddressSelectionItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.profile.AddAddressUserFragmentArgs
import com.pelsavia.app.view.profile.AddAddressUserFragmentDirections
import com.pelsavia.app.view.profile.ChangeAddressUserFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.CheckBoxItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class AddAddressUserViewModel @AssistedInject constructor(
    @Assisted
    private val args: AddAddressUserFragmentArgs,

    private val savedUserAddressUseCase: SavedUserAddressUseCase,

    internal val userInteractor: UserInteractor,
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: AddAddressUserFragmentArgs): AddAddressUserViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so ViewModelProvider can build this ViewModel with the
         * navigation args. modelClass is ignored and the cast is unchecked, so this factory must
         * only be asked for this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: AddAddressUserFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    /**
     * Null until init copies the profile city or setCity is called.
     */
    private var city: CityDom? = null

    /**
     * Null until savedAddress is called; while null, address edits, the checkbox and the add
     * button all do nothing.
     */
    private var _savedAddress: AddressDom? = null

    private val _profileItems = MutableLiveData<List<Group>>(emptyList())
    val profileItems: LiveData<List<Group>> = _profileItems

    /**
     * Lets checkIfButtonIsEnabled toggle the current button without rebuilding the list.
     */
    private var addAddressButton: ButtonItem? = null

    fun init() {
        // The profile city is taken only when no city is chosen yet and its id isn't "0". For
        // example, a profile city with id "0" leaves city null, the field empty and the delivery
        // click inert.
        if (city == null && userInteractor.getUserInfo()?.city?.id != "0") {
            city = userInteractor.getUserInfo()?.city
        }
        // generationContent runs synchronously and stores the new button before
        // checkIfButtonIsEnabled reads it, so the check acts on the freshly built item.
        _profileItems.postValue(generationContent())
        checkIfButtonIsEnabled()
    }

    /**
     * The order of additions defines the on-screen order. New item instances are created on every
     * call, and the comment field always starts empty.
     */
    private fun generationContent(): ArrayList<Group> {
        return arrayListOf<Group>().also {
            it.add(
                InputInfoUserItem(
                    text = city?.name.orEmpty(),
                    hint = "Населенный пункт*",
                    onClick =  {
                        openSelectedCity()
                    }
                )
            )

            it.add(
                VerticalSpaceTypeTwoItem(
                    sizeInDp = 34
                )
            )

            it.add(
                AddressSelectionItem(
                    savedAddressesDom = _savedAddress?.address,
                    onCLickMapSelected = {

                    },
                    onDeliveryClick = {
                        if (city != null) openSelectedAddress()
                    },
                    isVisibleBlockTitle = false,
                    onChangeAddressListener = { sendAddressType, text ->
                        setAddress(sendAddressType, text)
                    }
                )
            )

            it.add(
                VerticalSpaceTypeTwoItem(
                    sizeInDp = 31
                )
            )

            it.add(
                InputInfoUserItem(
                    text = "",
                    hint = "Комментарий",
                    isUse = true,
                )
            )

            it.add(
                VerticalSpaceTypeTwoItem(
                    sizeInDp = 35
                )
            )

            // Writes isDefault straight onto the current address and is ignored while it is null.
            // A later savedAddress call resets the flag to false.
            it.add(
                CheckBoxItem(
                    titleCheckBox = "Использовать по умолчанию",
                    onClick = { _, state ->
                        _savedAddress?.isDefault = state
                    },
                )
            )

            it.add(
                VerticalSpaceTypeTwoItem(
                    sizeInDp = 17
                )
            )

            // Initially enabled whenever an address exists; checkIfButtonIsEnabled then narrows
            // this right after init.
            it.add(
                ButtonItem(
                    price = "Добавить",
                    isEnable = _savedAddress != null,
                    onOrderCheckoutClicked = {
                        _savedAddress?.let { address -> addAddress(address) }
                    },
                ).also {
                    addAddressButton = it
                }
            )

            // Spacer
            it.add(
                VerticalSpaceTypeTwoItem(
                    sizeInDp = 70
                )
            )
        }
    }

    internal fun exit() {
        emit(
            navDirection = AddAddressUserFragmentDirections.actionExit()
        )
    }

    /**
     * Mutates the nested address in place and skips unchanged text. It neither rebuilds the list
     * nor re-checks the button, so the button state updates only on the next init. Address types
     * other than the four listed are ignored.
     */
    private fun setAddress(sendAddressType: AddressSelectionItem.AddressType, text: String) {
        if (_savedAddress?.address == null) return

        when (sendAddressType) {

            AddressSelectionItem.AddressType.HOUSE_NUMBER -> {
                if (_savedAddress?.address?.houseNumber == text) return
                _savedAddress?.address?.houseNumber = text
            }

            AddressSelectionItem.AddressType.BUILD_NUMBER -> {
                if (_savedAddress?.address?.buildingNumber == text) return
                _savedAddress?.address?.buildingNumber = text
            }

            AddressSelectionItem.AddressType.INDEX -> {
                if (_savedAddress?.address?.zipCode == text) return
                _savedAddress?.address?.zipCode = text
            }

            AddressSelectionItem.AddressType.APARTMENT -> {
                if (_savedAddress?.address?.appartementNumber == text) return
                _savedAddress?.address?.appartementNumber = text
            }

            else -> return
        }
    }

    fun setCity(city: CityDom) {
        this.city = city
        // Switching to a different city id clears the street-level fields and the FIAS and KLADR
        // ids, so parts of an address from the old city aren't kept. Re-selecting the same id
        // keeps them.
        if(_savedAddress?.address?.city?.id != city.id){
            _savedAddress?.address?.apply {
                this.street = ""
                this.houseNumber = ""
                this.appartementNumber = ""
                this.buildingNumber = ""
                this.zipCode = ""
                this.kladrId = ""
                this.selected = false
                this.cityFiasId = ""
                this.streetFiasId = ""
                this.houseFiasId = ""
            }
        }
        _savedAddress?.address?.city = city
        init()
    }

    fun openSelectedCity() {
        emit(
            ChangeAddressUserFragmentDirections.actionChangeAddressFragmentToSearchCitiesFragment(
                city = city,
            ),
        )
    }

    private fun openSelectedAddress(){
        emit(
            ChangeAddressUserFragmentDirections.actionChangeAddressFragmentToSearchAddressFragment(
                city = city?.id ?: "0"
            ),
        )
    }

    fun savedAddress(savedAddresses: SavedAddressesDom) {
        // Replaces any earlier address outright, with the default flag reset to false.
        _savedAddress = AddressDom(savedAddresses,"1",false)
        init()
    }

    /**
     * key and bundle are ignored; any result simply triggers a rebuild.
     */
    fun onResultReceived(key: String, bundle: Bundle) {
        init()
    }

    private fun addAddress(savedAddresses: AddressDom) {
        // Runs the save with delayedRetry. Only a successful result updates the stored user info,
        // but exit runs for every emitted result, success or failure.
        launchInVMScope {
            savedUserAddressUseCase(
                params = savedAddresses,
            ).delayedRetry().collect { result ->
                if(result.isSuccess()) {
                    userInteractor.saveUserInfo(user = result.asSuccess().value)
                }
                exit()
            }
        }
    }

    /**
     * All three checks must pass. For example, a city id "12" with an empty street keeps the
     * button disabled.
     */
    private fun checkIfButtonIsEnabled() {
        addAddressButton?.run {
            enable(
                _savedAddress?.address?.city?.id.isNullOrEmpty().not()
                        &&
                        _savedAddress?.address?.street.isNullOrEmpty().not()
                        &&
                        _savedAddress?.address?.houseNumber.isNullOrEmpty().not()
            )
        }
    }
}
