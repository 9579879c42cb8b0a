/*
 * Drives a screen for editing one saved user address. It builds the screen as a list of Groupie
 * rows, and it sends change and delete requests through use cases. Each refresh goes through
 * init(), which rebuilds the rows from the stored user info and then re-checks the change button.
 * Results from the city and address search screens arrive through setCity and savedAddress. Both
 * change _addressUser, which the rows, the navigation arguments and the requests all share, and
 * then call init(). A successful request with a value saves the returned user through
 * userInteractor and then navigates away with exit().
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.ChangeUserAddressUseCase
import com.pelsavia.app.domain.usecases.user.DeleteUserAddressUseCase
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.ExitParamTitleDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.AddressSelectionItem
import com.pelsavia.app.view.order.items.ButtonCircuitItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.profile.ChangeAddressUserFragmentArgs
import com.pelsavia.app.view.profile.ChangeAddressUserFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.CheckBoxItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ChangeAddressUserViewModel @AssistedInject constructor(
    @Assisted private val args: ChangeAddressUserFragmentArgs,
    private val deleteUserAddressUseCase: DeleteUserAddressUseCase,
    private val changeUserAddressUseCase: ChangeUserAddressUseCase,
    internal val userInteractor: UserInteractor,
) : BaseViewModel() {

    /**
     * Picks the saved address with the same id from the stored user info. It falls back to the
     * navigation argument when no user is stored or no id matches. The choice is made once, at
     * construction, so later calls to saveUserInfo do not swap in a different object.
     */
    private val _addressUser: AddressDom =
        userInteractor.getUserInfo()?.savedAddresses?.find { it.id == args.address.id }
            ?: args.address

    private val _profileItems: MutableLiveData<List<Group>> = MutableLiveData(listOf())
    val profileItems: LiveData<List<Group>> get() = _profileItems

    /**
     * Assigned only inside generationContent, so it exists only after init has found user info at
     * least once.
     */
    private lateinit var changeAddressButton: ButtonItem

    /**
     * The key and the bundle are ignored; any fragment result simply rebuilds the rows.
     */
    fun onResultReceived(key: String, bundle: Bundle) {
        init()
    }

    /**
     * When getUserInfo returns null, the list keeps its previous value, which starts empty.
     * generationContent runs synchronously as the argument to postValue, so the button it creates
     * is the one checkIfButtonIsEnabled updates.
     */
    fun init() {
        userInteractor.getUserInfo()?.let {
            _profileItems.postValue(
                generationContent(it)
            )
        }
        checkIfButtonIsEnabled()
    }

    /**
     * Row order: city, address fields, comment, default checkbox, change button, delete button.
     * Spacer rows sit between them.
     */
    private fun generationContent(userDom: UserDom): List<Group> {

        return mutableListOf<Group>().apply {
            //city
            add(
                InputInfoUserItem(
                    text = _addressUser.address.city?.name.orEmpty(),
                    hint = "Населенный пункт*",
                    onClick = { openSelectedCity() },
                )
            )

            add(
                VerticalSpaceTypeTwoItem(34)
            )

            // address
            add(
                AddressSelectionItem(
                    savedAddressesDom = _addressUser.address,
                    onCLickMapSelected = {},
                    onDeliveryClick = { openSelectedAddress() },
                    isVisibleBlockTitle = false,
                    onChangeAddressListener = { t, s ->
                        setAddress(t, s)
                    }
                )
            )


            add(
                VerticalSpaceTypeTwoItem(31)
            )

            //comment
            add(
                InputInfoUserItem(
                    text = "",
                    hint = "Комментарий",
                    isUse = true
                )
            )
            // The checkbox after this spacer writes isDefault straight onto _addressUser, so the
            // choice travels with the next change request.
            add(
                VerticalSpaceTypeTwoItem(35)
            )
            //checkBox
            add(
                CheckBoxItem(
                    "Использовать по умолчанию",
                    _addressUser.isDefault
                ) { _, checked ->
                    _addressUser.isDefault = checked
                }
            )
            add(
                VerticalSpaceTypeTwoItem(35)
            )
            //button
            changeAddressButton = ButtonItem(
                "Изменить",
                true
            ) {
                // Sends _addressUser as it stands at click time, including field edits made
                // through setAddress and the checkbox state.
                changeAddress(_addressUser)
            }
            add(
                changeAddressButton
            )
            add(
                VerticalSpaceTypeTwoItem(17)
            )
            add(
                ButtonCircuitItem(
                    R.string.delete,
                    {
                        // Only shows the confirmation dialog; this row never calls deleteAddress
                        // itself.
                        openDeleteDialog()
                    }
                )
            )
            add(
                VerticalSpaceTypeTwoItem(70)
            )
        }
    }

    private fun openDeleteDialog() {
        emit(
            ChangeAddressUserFragmentDirections.actionChangeAddressFragmentToExitProfileUserDialog(

                param = ExitParamTitleDom(
                    title = "Удалить сохраненный адрес?",
                    btTitle1 = "Удалить",
                    btTitle2 = "Отменить"
                )

            )
        )
    }

    /**
     * Every emitted state hides the loader. An Empty success carries no user, so it exits without
     * saving. A success with a value first shows an alert if its messages hold an ErrorMessagesDom
     * that messageErrorAnalysis turns into a state. It then saves the returned user and exits. A
     * failure goes to processError and stays on the screen.
     */
    fun deleteAddress() {
        launchInVMScope {
            deleteUserAddressUseCase.invoke(_addressUser.id).collect { state ->
                hideLoading()
                if (state.isSuccess) {
                    if (state.asSuccess() is Result.Success.Empty) {
                        exit()
                        return@collect
                    }
                    val success = state.asSuccess()
                    (success.messages?.state as? ErrorMessagesDom)?.let { stateMessage ->
                        messageErrorAnalysis(stateMessage)?.let { messageState ->
                            alertsTopSharedFlow.emit(messageState)
                        }
                    }
                    userInteractor.saveUserInfo(success.value)
                    exit()
                } else {
                    processError(state.asFailure())

                }

            }
        }
    }

    /**
     * Navigation is emitted as an event; the view is expected to consume it.
     */
    internal fun exit() {
        emit(ChangeAddressUserFragmentDirections.actionExit())
    }

    /**
     * Writes a field only when the text differs. ADDRESS is ignored here because the street
     * arrives whole through savedAddress. None of these writes re-runs checkIfButtonIsEnabled, so
     * the button state changes only on the next init.
     */
    private fun setAddress(
        sendAddressType: AddressSelectionItem.AddressType,
        text: String
    ) {
        with(_addressUser.address) {
            when (sendAddressType) {
                AddressSelectionItem.AddressType.HOUSE_NUMBER -> {
                    if (houseNumber != text)
                        houseNumber = text
                }
                AddressSelectionItem.AddressType.ADDRESS -> {

                }
                AddressSelectionItem.AddressType.BUILD_NUMBER -> {
                    if (buildingNumber != text)
                        buildingNumber = text
                }
                AddressSelectionItem.AddressType.INDEX -> {
                    if (zipCode != text)
                        zipCode = text
                }
                AddressSelectionItem.AddressType.APARTMENT -> {
                    if (appartementNumber != text)
                        appartementNumber = text
                }
            }
        }
    }

    /**
     * Passes the current city, possibly null, to the search screen; the selection comes back
     * through setCity.
     */
    fun openSelectedCity() {
        emit(
            ChangeAddressUserFragmentDirections.actionChangeAddressFragmentToSearchCitiesFragment(
                _addressUser.address.city
            )
        )
    }

    /**
     * Passes "0" when no city is set. Without that fallback the navigation argument would be a
     * null id.
     */
    private fun openSelectedAddress() {
        emit(
            ChangeAddressUserFragmentDirections.actionChangeAddressFragmentToSearchAddressFragment(
                _addressUser.address.city?.id ?: "0",
                isSafeOrderAddress = false
            )
        )
    }

    /**
     * Replaces the whole address part with the search result; the id and isDefault are kept. It
     * then rebuilds the rows so the fields and the button state reflect the new street.
     */
    fun savedAddress(savedAddresses: SavedAddressesDom) {
        _addressUser.address = savedAddresses
        init()
    }

    /**
     * Clears the street-level fields only when the city id differs; a null previous city also
     * counts as different. For example, moving from city id "a" to "b" empties the street and
     * house number, so the next init disables the change button. Picking "a" again keeps
     * everything.
     */
    fun setCity(city: CityDom) {
        if (_addressUser.address.city?.id != city.id) {
            _addressUser.address.street = ""
            _addressUser.address.houseNumber = ""
            _addressUser.address.appartementNumber = ""
            _addressUser.address.buildingNumber = ""
            _addressUser.address.zipCode = ""
            _addressUser.address.kladrId = ""
            _addressUser.address.selected = false
            _addressUser.address.cityFiasId = ""
            _addressUser.address.streetFiasId = ""
            _addressUser.address.houseFiasId = ""
        }
        _addressUser.address.city = city
        init()
    }

    /**
     * Follows the same state handling as deleteAddress. On success it also calls init, so the rows
     * are rebuilt from the freshly saved user before exit().
     */
    private fun changeAddress(address: AddressDom) {
        launchInVMScope {
            changeUserAddressUseCase.invoke(address.id, address).collect { state ->
                hideLoading()
                if (state.isSuccess) {
                    if (state.asSuccess() is Result.Success.Empty) {
                        init()
                        exit()
                        return@collect
                    }
                    val success = state.asSuccess()
                    (success.messages?.state as? ErrorMessagesDom)?.let { stateMessage ->
                        messageErrorAnalysis(stateMessage)?.let { messageState ->
                            alertsTopSharedFlow.emit(messageState)
                        }
                    }
                    userInteractor.saveUserInfo(success.value)
                    init()
                    exit()
                } else {
                    processError(state.asFailure())

                }

            }
        }
    }

    /**
     * Enabled only when the city id, the street and the house number are all non-empty. A null
     * city counts as missing. For example, a city with id "a", street "Main" and house number ""
     * gives false.
     */
    private fun checkIfButtonIsEnabled() {
        if (this::changeAddressButton.isInitialized) {
            changeAddressButton.enable(
                (_addressUser.address.city?.id?.isNotEmpty() ?: false)
                        && _addressUser.address.street.isNotEmpty()
                        && _addressUser.address.houseNumber.isNotEmpty()
            )
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: ChangeAddressUserFragmentArgs): ChangeAddressUserViewModel
    }

    companion object {
        /**
         * Connects assisted injection to ViewModelProvider. modelClass is ignored, and the result
         * is cast unchecked to T, so callers must request this ViewModel type.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: ChangeAddressUserFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }
}
