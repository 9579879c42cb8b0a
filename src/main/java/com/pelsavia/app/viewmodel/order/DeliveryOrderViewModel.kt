/*
 * Runs the delivery step of checkout: it records the order step, loads the user profile and then
 * the cart order info, and builds a Groupie list that is posted to listingLiveData. The list holds
 * the city row, the delivery or pickup choice, address fields, saved addresses, the delivery
 * service, the day and time row, the confirm button and the footer. Clicks on list items call back
 * into this ViewModel, which changes the shared cart object and the safed* day/time fields in
 * place, sends each change through a use case, and rebuilds the list. Results from other screens
 * come back through citySelected, addressSelected, selectedStore and setSelector, and typed
 * address edits are sent only after a one-second debounce.
 */
package com.pelsavia.app.viewmodel.order

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase
import com.pelsavia.app.domain.usecases.cart.InfoDeliveryOrderUseCase
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.domain.usecases.user.SavedUserAddressUseCase
import com.pelsavia.app.domain.usecases.user.SelectedDeliveryUseCase
import com.pelsavia.app.domain.usecases.user.SelectedStoreUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.getDateStringForTimePeriod
import com.pelsavia.app.extensions.getFormatDataYYYmmDD
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.address.SendAddressDom
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.order.DeliveryDataDom
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.models.selector.SelectorDom
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.map.items.StoreCityItem
import com.pelsavia.app.view.order.DeliveryOrderFragmentArgs
import com.pelsavia.app.view.order.DeliveryOrderFragmentDirections
import com.pelsavia.app.view.order.onlinePayDiscountPercent
import com.pelsavia.app.view.order.items.AddressSelectionItem
import com.pelsavia.app.view.order.items.AgreementPolicyItem
import com.pelsavia.app.view.order.items.ButtonCircuitItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.order.items.DayDeliveryItem
import com.pelsavia.app.view.order.items.DeliveryChoiceItem
import com.pelsavia.app.view.order.items.DeliveryServiceItem
import com.pelsavia.app.view.order.items.ErrorMessageItem
import com.pelsavia.app.view.order.items.LocalityPointItem
import com.pelsavia.app.view.order.items.PickupOnlyItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.app.viewmodel.profile.items.CheckBoxItem
import com.pelsavia.app.viewmodel.profile.items.RvContainerItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import by.kirich1409.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.debounce

/**
 * Built only through AssistedFactory or provideFactory: Dagger supplies the use cases and the
 * fragment supplies its navigation args.
 */
class DeliveryOrderViewModel @AssistedInject constructor(
    @Assisted val args: DeliveryOrderFragmentArgs,

    val userInteractor: UserInteractor,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val infoCartOrderUseCase: InfoCartOrderUseCase,
    private val infoDeliveryOrderUseCase: InfoDeliveryOrderUseCase,
    val sendAddressUseCase: SendAddressUseCase,
    private val selectedStoreUseCase: SelectedStoreUseCase,
    private val savedUserAddressUseCase: SavedUserAddressUseCase,
    private val selectedDeliveryUseCase: SelectedDeliveryUseCase,
    val changeUserCityUseCase: ChangeUserCityUseCase,
    val lgAnalytics: LgAnalytics

): BaseViewModel() {

    /**
     * Cart order info from the last load. processListing and the click handlers change its
     * deliveryType and deliveryData in place, and openPayOrder reads the delivery type and address
     * from it.
     */
    internal var _infoCartOrderDom: InfoCartOrderDom? = null

    /**
     * Profile from the last successful loadPage. Its city is passed to the map, street search and
     * city search screens.
     */
    internal var _userProfileDom: UserDom? = null
    /**
     * Filled with postValue, so it can be updated from any dispatcher. processListing switches to
     * IO while it fetches the delivery offers.
     */
    internal var _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    /**
     * Set only by the "save address" checkbox and reset to false each time that checkbox is
     * rebuilt. When it is true, openPayOrder saves the address to the profile before going on.
     */
    private var _safeAddressToUserProfile = false
    /**
     * Receives the typed address edits from setAddress. It is collected in init with a one-second
     * debounce, so only the last edit in a burst is sent.
     */
    private val inputAddressFlow = MutableSharedFlow<SendAddressDom>()
    /**
     * Day/time row from the most recent build that had service data. selectedDelivery,
     * selectedServices and setSelector update this row directly, so the screen changes before the
     * list is rebuilt.
     */
    private var timeDeliveryItem: DayDeliveryItem? = null

    /**
     * True when the chosen service needs an exact day and time slot. It defaults to true, is set
     * from the cart on load and by selectedDelivery, controls whether the day and time selectors
     * open, and decides whether a time is required to enable the button.
     */
    var isExactDate = true

    internal var alertSent = false

    /**
     * One instance is reused in every build, so each enable() call in processListing,
     * deliveryItems, pickPointItems and setAddress acts on the same button, and the last call in a
     * build decides its state. A click goes to openPayOrder.
     */
    private var addressButton: ButtonItem = ButtonItem(
        "Всё верно",
        false
    ) {
        openPayOrder()
    }

    /**
     * Address that the delivery branch works with. processListing sets it from the cart, a
     * saved-address click sets it, and selectedStore or a change of city clears it. While it is
     * null, no delivery offers are requested.
     */
    internal var selectedAddress: SavedAddressesDom? = null

    /**
     * Last delivery type that selectDelivery sent. A repeat request for the same type is skipped.
     */
    private var lastSentDeliveryType: DeliveryType? = null

    /**
     * Current day and time choice. safedTime and safedDay hold the values sent to the server, and
     * safedTitle and safedDayTitle hold the display text. fillDeliveryTime, selectedDelivery,
     * safeTime and safeDayAndTime write them.
     */
    private var safedTime: String? = null
    private var safedTitle: String? = null
    private var safedDay: String? = null
    private var safedDayTitle: String? = null


    /**
     * Starts the collector for inputAddressFlow. That flow has no replay, so an edit emitted while
     * no collector is active is dropped.
     */
    init {
        launchInVMScope {
            // Example: edits at 0 ms, 400 ms and 900 ms produce a single send of the 900 ms value
            // about one second later. Each send is fully collected and its result is ignored.
            inputAddressFlow.debounce(1000).collect {
                sendAddressUseCase.invoke(it).collect { }
            }
        }
        // setup runs in init, so creating the ViewModel loads the page.
        setup()
    }

    /**
     * Goes back to the checkout order screen.
     */
    private fun exit() {
        emit(DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToCheckoutOrderFragment())
    }

    @VisibleForTesting
    internal fun checkAuthoUser() {
        if (!userInteractor.isAuthUser()) exit()
    }

    /**
     * checkStepOrderDelivery records DELIVERY as the order step and returns false, so loadPage
     * runs on every call.
     */
    fun setup(openMap: Boolean = false) {
        if (checkStepOrderDelivery()) return
        loadPage(openMap)
    }

    /**
     * Only a successful profile result continues. That profile is stored and then passed on to the
     * cart request, which receives openMap so it can open the pick point map after the list is
     * posted.
     */
    private fun loadPage(openMap: Boolean = false) {
        launchInVMScope {
            showLoading()
            infoUserProfileUseCase.invoke().delayedRetry()
                .collectSuccess {
                    _userProfileDom = it
                    if (openMap)
                        userInteractor.setDontShowBrands(true)
                    requestInfoCartOrder(it, openMap)
            }
        }
    }

    private fun checkStepOrderDelivery(): Boolean {
        userInteractor.setStepOrder(OrderStep.DELIVERY)
        return false
    }

    @VisibleForTesting
    internal fun requestInfoCartOrder(userDom: UserDom?, openMap: Boolean = false) {
        launchInVMScope {
            showLoading()
            infoCartOrderUseCase.invoke().delayedRetry().collect {
                _infoCartOrderDom = it.getIfSuccess()
                isExactDate = _infoCartOrderDom?.deliveryData?.isExactDate ?: true
                processListing(userDom, _infoCartOrderDom).let {
                    // The "can't deliver" dialog is shown only once per screen
                    if (!alertSent && userDom?.city?.canDeliver == false && userDom.city?.canPickup == false) {
                        alertSent = true
                        showCantDeliverDialog()
                    }
                    // The list is posted before the optional map navigation, so the screen is
                    // filled when the user returns from the map.
                    _listingLiveData.postValue(it)
                    hideLoading()
                    if (openMap)
                        openPickPointMap()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun repeatProcessListing(userDom: UserDom?, infoCartOrderDom: InfoCartOrderDom?) {
        launchMain {
            _listingLiveData.postValue(processListing(userDom, infoCartOrderDom))
        }
    }

    /**
     * A courier or pickup tap writes the type into the cart object it was given, sends it, and
     * rebuilds the list. The pick point tap only opens the map; the type changes later, through
     * selectedStore.
     */
    private fun createChooseDeliveryMethod(
        userDom: UserDom?,
        infoCartOrderDom: InfoCartOrderDom?
    ): DeliveryChoiceItem {
        return DeliveryChoiceItem(
            userDom?.city,
            infoCartOrderDom?.deliveryType,
            onCourierClick = { deliveryType ->
                infoCartOrderDom?.deliveryType = deliveryType
                selectDelivery(deliveryType)
                repeatProcessListing(userDom, infoCartOrderDom)
            },
            onPickPointClick = {
                userInteractor.setDontShowBrands(true)
                openPickPointMap()
            }
        )
    }

    @VisibleForTesting
    internal suspend fun processListing(userDom: UserDom?, infoCartOrderDom: InfoCartOrderDom?): List<Group> {
        val groupItems = mutableListOf<Group>()

        groupItems.add(SearchSectionHeaderItem("Доставка", false))

        groupItems.add(
            LocalityPointItem(
                key = "Населенный пункт*",
                value = userDom?.city?.name ?: "",
                onClick = {
                    openSearchCity()
                }
            )
        )

        /* Handle pickup only */
        if (userDom?.city?.canDeliver == false && userDom.city?.canPickup == true && infoCartOrderDom?.deliveryType == DeliveryType.DELIVERY) {
            // This is a city with no delivery but with pickup, while the cart says DELIVERY. The
            // button is enabled only if a pickup point is already chosen, and the local type
            // becomes PICKUP or NO_SELECTED to match.
            addressButton.enable(infoCartOrderDom.pickupPoint.deliveryServiceId.isNotEmpty())
            if (infoCartOrderDom.pickupPoint.deliveryServiceId.isNotEmpty()) {
                // Select pickup automatically
                _infoCartOrderDom?.deliveryType = DeliveryType.PICKUP
                infoCartOrderDom.deliveryType = DeliveryType.PICKUP
            } else {
                // Select automatically no selected
                _infoCartOrderDom?.deliveryType = DeliveryType.NO_SELECTED
                infoCartOrderDom.deliveryType = DeliveryType.NO_SELECTED
            }

            // PICKUP is sent to the server even when the local type became NO_SELECTED.
            selectDelivery(DeliveryType.PICKUP)
        } else if (userDom?.city?.canPickup == true && infoCartOrderDom?.deliveryType == DeliveryType.PICKUP &&
            infoCartOrderDom.pickupPoint.deliveryServiceId.isEmpty()
        ) {
            // These assignments leave the type unchanged. The effect of this branch is the PICKUP
            // request, which selectDelivery skips if PICKUP was the last type sent.
            _infoCartOrderDom?.deliveryType = DeliveryType.PICKUP
            infoCartOrderDom.deliveryType = DeliveryType.PICKUP
            selectDelivery(DeliveryType.PICKUP)
        }

        if (infoCartOrderDom?.deliveryType == DeliveryType.DELIVERY) {
            // The cart address is reused only when the profile city id is not "0" and equals the
            // address city id. Example: profile city "77" and address city "77" reuse the address
            // and send DELIVERY, while address city "50" gives null and no offers. For any other
            // delivery type, selectedAddress keeps its previous value.
            selectedAddress = if (userDom?.city?.id != "0" &&
                userDom?.city?.id == infoCartOrderDom.deliveryData.address.city?.id
            ) {
                selectDelivery(DeliveryType.DELIVERY)
                infoCartOrderDom.deliveryData.address
            } else {
                null
            }
        }

        // Built on every pass, but it is added to the list only inside deliveryItems, and only for
        // DELIVERY in a city whose id is not "0".
        val addressSelection = AddressSelectionItem(
            savedAddressesDom = selectedAddress,
            onCLickMapSelected = {
                openSelectedAddressMap()
            },
            onDeliveryClick = {
                openSearchStreet()
            },
            onChangeAddressListener = { addressType, address ->
                setAddress(addressType, address)
            }
        )

        // getDeliveryService can return null, and the check below treats null the same as an empty
        // list.
        val deliveryServiceOfferDoms =
            if (selectedAddress == null) emptyList() else getDeliveryService(addressSelection)

        // An address is chosen but no offer can serve it, so a pickup-only notice is shown.
        // deliveryItems still runs with the cart's current type, so with DELIVERY the address rows
        // stay and the button is turned off because there are no offers.
        if (deliveryServiceOfferDoms.isNullOrEmpty() && selectedAddress != null) {
            if (infoCartOrderDom?.deliveryType != DeliveryType.PICKUP)
                selectDelivery(DeliveryType.PICKUP)

            groupItems.add(VerticalSpaceItem(16))
            groupItems.add(ErrorMessageItem(getString(R.string.only_pickup_available)))

            groupItems.add(
                PickupOnlyItem(
                    onPickPointClick = {
                        openPickPointMap()
                    }
                )
            )

            groupItems.addAll(
                deliveryItems(
                    userDom,
                    infoCartOrderDom,
                    addressButton,
                    deliveryServiceOfferDoms,
                    addressSelection
                )
            )
        } else
        when {
            /* Show delivery choice because DELIVERY or PICK UP is available in user city */
            userDom?.city?.canDeliver == true || userDom?.city?.canPickup == true -> {
                // The first matching branch wins. A city that allows either option gets the
                // chooser, and a null user or city matches no branch and adds nothing here.
                groupItems.add(createChooseDeliveryMethod(userDom, infoCartOrderDom))

                groupItems.addAll(
                    deliveryItems(
                        userDom,
                        infoCartOrderDom,
                        addressButton,
                        deliveryServiceOfferDoms,
                        addressSelection
                    )
                )
            }

            /* Show error message because delivery not available */
            userDom?.city?.canDeliver == false && userDom.city?.canPickup == false -> {
                // The error row appears only when the city has a name; an unnamed city gets
                // nothing in this branch.
                if (userDom?.city?.name.isNullOrEmpty().not()) {
                    groupItems.add(VerticalSpaceItem(16))
                    groupItems.add(
                        ErrorMessageItem("К сожалению, доставка в выбранный населенный пункт недоступна")
                    )
                }
            }

            /* Show DELIVERY only in user city */
            userDom?.city?.canPickup == false -> {
                // This branch is reached only when canDeliver is null and canPickup is false. A
                // true canDeliver is caught by the first branch, and a false one by the second.
                if (userDom?.city?.name.isNullOrEmpty().not()) {
                    groupItems.add(VerticalSpaceItem(16))
                    groupItems.add(
                        ErrorMessageItem("Доставка только курьером")
                    )

                    groupItems.add(createChooseDeliveryMethod(userDom, infoCartOrderDom))

                    groupItems.addAll(
                        deliveryItems(
                            userDom,
                            infoCartOrderDom,
                            addressButton,
                            deliveryServiceOfferDoms,
                            addressSelection
                        )
                    )
                }
            }
        }

        // The footer is added in every case, after the branch content.
        groupItems.add(addressButton)

        groupItems.add(VerticalSpaceItem(16))

        groupItems.add(
            AgreementPolicyItem(false, onClick = {
                checkAuthoUser()
            })
        )

        groupItems.add(VerticalSpaceItem(24))

        groupItems.addAll(getHelpItems(NavigateToFeedbackAction(this)))

        // Loading is hidden here as well as by the callers, because getDeliveryService shows it
        // during the fetch.
        hideLoading()

        return groupItems
    }

    @VisibleForTesting
    internal fun showCantDeliverDialog() {
        launchInVMScope {
            alertsSharedFlow.emit(
                AlertParams(
                    getString(R.string.error_cannot_delivery_to_city_title),
                    getString(R.string.error_cannot_delivery_to_city_subtitle),
                    AlertAction(
                        title = getString(R.string.yes),
                        action = {
                            openSearchCity()
                        }
                    ),
                    null,
                    true,
                    true,
                    false,
                    type = AlertType.Modal
                )
            )
        }
    }

    private fun savedAddressItems(
        userDom: UserDom?,
        infoCartOrderDom: InfoCartOrderDom?
    ): List<Group> {
        if (userDom?.savedAddresses?.isEmpty() == true) return emptyList()

        val groupItems = mutableListOf<Group>()
        // This local shadows the property of the same name. Inside the click handler,
        // this.selectedAddress refers to the property.
        var selectedAddress = false
        var checkBoxes: List<CheckBoxItem>? = null

        // map is used only for its side effects. Each step builds a new list with +, and the
        // returned list is discarded.
        userDom?.savedAddresses?.map {
            checkBoxes = (checkBoxes ?: mutableListOf()) + CheckBoxItem(
                it.address.showFormatAddress(),
                it.address.selected,
                { _, _ ->
                    safeOrderAddress(it.address) {
                        this.selectedAddress = it.address
                        infoCartOrderDom?.deliveryData?.address = it.address
                        repeatProcessListing(userDom, infoCartOrderDom)
                    }
                }
            )
            // A saved address whose kladrId matches the cart address counts as already saved, so
            // the "save address" checkbox is not offered.
            if (it.address.kladrId == infoCartOrderDom?.deliveryData?.address?.kladrId) selectedAddress =
                true
        }

        if (!selectedAddress) {
            // Every rebuild resets the flag along with a fresh, unticked checkbox. A tick made
            // before a rebuild is therefore dropped.
            _safeAddressToUserProfile = false
            groupItems.add(VerticalSpaceItem(26))
            groupItems.add(
                CheckBoxItem(
                    "Сохранить адрес для следующих заказов",
                    false,
                    { _, checkOrder ->
                        _safeAddressToUserProfile = checkOrder
                    }
                )
            )
        }

        groupItems.add(VerticalSpaceItem(26))

        groupItems.add(
            SearchSectionHeaderItem(
                "Выбрать адрес из сохраненных",
                false
            )
        )

        // The container makes the choice single-select: the clicked box is ticked, all others are
        // cleared, then the clicked box's own handler fires with true. The container must pass a
        // CheckBoxItem, or the cast throws.
        checkBoxes?.let {
            groupItems.add(
                RvContainerItem(
                    it,
                    onClick = { item ->
                        lgAnalytics.applySavedAddress()
                        it.forEach { checkBox ->
                            if (item as CheckBoxItem == checkBox) {
                                checkBox.isSelected = true
                                checkBox.notifyChanged()
                                checkBox.onClick?.let { click ->
                                    click(checkBox.titleCheckBox, checkBox.isSelected)
                                }
                            } else {
                                checkBox.isSelected = false
                                checkBox.notifyChanged()
                            }
                        }

                    }
                )
            )
        }

        return groupItems
    }

    /**
     * onComplete runs only for a successful result; on failure the selection and the list stay as
     * they were.
     */
    private fun safeOrderAddress(
        savedAddresses: SavedAddressesDom,
        onComplete: () -> Unit
    ) {
        launchInVMScope {
            sendAddressUseCase.invoke(
                SendAddressDom(
                    address = savedAddresses
                )
            ).collectSuccess {
                onComplete()
            }
        }
    }

    private fun deliveryItems(
        userDom: UserDom?,
        infoCartOrderDom: InfoCartOrderDom?,
        addressButton: ButtonItem,
        deliveryServiceOfferDoms: List<DeliveryServiceOfferDom>?,
        addressSelection: AddressSelectionItem
    ): MutableList<Group> {
        val groupItems = mutableListOf<Group>()

        if (infoCartOrderDom?.deliveryType == DeliveryType.DELIVERY) {
            // The address row and the saved addresses are skipped for the city id "0", but the
            // service rows below can still appear.
            if (userDom?.city?.id != "0") {
                groupItems.add(addressSelection)

                savedAddressItems(userDom, infoCartOrderDom).let {
                    groupItems.addAll(it)
                }
            }

            if (!deliveryServiceOfferDoms.isNullOrEmpty() && infoCartOrderDom.hasDeliveryData() &&
                selectedAddress != null
            ) {
                // If the service, the date or (for an exact-date service) its time slots are
                // missing, the first offer becomes the default. Indexing [0] is safe because the
                // list was checked to be non-empty above. An offer with no date slots keeps the
                // previous slots.
                if (infoCartOrderDom.deliveryData.serviceId.isEmpty() ||
                    infoCartOrderDom.deliveryData.dateSlots.date.isEmpty() ||
                    infoCartOrderDom.deliveryData.isExactDate && infoCartOrderDom.deliveryData.dateSlots.timeSlots.isEmpty()
                ) {
                    // Example: the cart has no serviceId and the offers are [A, B]. A's id,
                    // exact-date flag, date range and first date slot become the cart's delivery
                    // data, and selectedDelivery(A) fills the safed* fields and sends them.
                    infoCartOrderDom.deliveryData.serviceId = deliveryServiceOfferDoms[0].identifier
                    infoCartOrderDom.deliveryData.isExactDate = deliveryServiceOfferDoms[0].isExactDate
                    infoCartOrderDom.deliveryData.dateMin = deliveryServiceOfferDoms[0].minDate
                    infoCartOrderDom.deliveryData.dateMax = deliveryServiceOfferDoms[0].maxDate
                    infoCartOrderDom.deliveryData.dateSlots = deliveryServiceOfferDoms[0].dateSlots.firstOrNull()
                        ?: infoCartOrderDom.deliveryData.dateSlots

                    selectedDelivery(deliveryServiceOfferDoms[0])
                }

                groupItems.add(
                    DeliveryServiceItem(
                        infoCartOrderDom.deliveryData.serviceId,
                        deliveryServiceOfferDoms,
                        onClick = {
                            selectedServices(it.deliveryServiceOfferDom, userDom, deliveryServiceOfferDoms)
                        }
                    )
                )

                if (infoCartOrderDom.hasServiceData()) {
                    // Refreshes the safed* fields from the cart before the row reads its titles.
                    fillDeliveryTime(infoCartOrderDom.deliveryData)

                    // The click lambdas look up the service by the cart's serviceId at click time,
                    // so they follow a later selectedServices without a rebuild.
                    timeDeliveryItem = DayDeliveryItem(
                        deliveryServiceOffer = findNeedDelivery(
                            deliveryServiceOfferDoms,
                            infoCartOrderDom.deliveryData.serviceId
                        ),
                        dayTitle = safedDayTitle ?: "",
                        timeTitle = safedTitle?.getTryToParseTimeToFormat() ?: "",
                        onDayClick = {
                            if (isExactDate)
                                openSelectorOnDay(
                                    findNeedDelivery(
                                        deliveryServiceOfferDoms,
                                        infoCartOrderDom.deliveryData.serviceId
                                    )
                                )
                        },
                        onTimeClick = { day, _ ->
                            if (isExactDate)
                                openSelectorOnTime(
                                    deliveryServiceOfferDom = findNeedDelivery(
                                        deliveryServiceOfferDoms,
                                        infoCartOrderDom.deliveryData.serviceId
                                    ),
                                    day = day
                                )
                        }
                    )
                    groupItems.add(timeDeliveryItem!!)

                    // Example: house "12", a non-empty zip code, safedDay set and city flags true
                    // or null enable the button. For an exact-date service a time value is also
                    // needed; a non-exact service passes with safedTime null because isExactDate
                    // is false.
                    addressButton.enable(
                        selectedAddress?.houseNumber?.isNotEmpty() == true &&
                                selectedAddress?.zipCode?.isNotEmpty() == true &&
                                safedDay.isNullOrEmpty().not() &&
                                selectedAddress?.city?.canPickup != false &&
                                selectedAddress?.city?.canDeliver != false &&
                                (isExactDate.not() || safedTime.isNullOrEmpty().not())
                    )
                }

                groupItems.add(VerticalSpaceItem(31))
            } else
                addressButton.enable(false)
        } else if (infoCartOrderDom?.deliveryType == DeliveryType.PICKUP) {
            // Pickup rows also set the button from the chosen pickup point.
            pickPointItems(infoCartOrderDom, addressButton).let {
                groupItems.addAll(it)
            }
        }

        return groupItems
    }

    private fun String?.getTryToParseTimeToFormat(): String {
        // Example: "10:00-14:00" becomes "10:00" and "14:00" in R.string.time_string. With more
        // dashes only the first two parts are used, text without a dash is returned unchanged, and
        // null gives "".
        return if (this != null && this.contains("-")) {
            val times = split("-")
            String.format(getString(R.string.time_string), times[0], times[1])
        } else this ?: ""
    }

    private fun selectedServices(
        selectedDeliveryServiceOfferDom: DeliveryServiceOfferDom,
        userDom: UserDom?,
        deliveryServiceOfferDoms: List<DeliveryServiceOfferDom>
    ) {
        selectedDelivery(selectedDeliveryServiceOfferDom)


        _infoCartOrderDom?.deliveryData?.let { deliveryData ->
            deliveryData.serviceId = selectedDeliveryServiceOfferDom.identifier
            deliveryData.isExactDate = selectedDeliveryServiceOfferDom.isExactDate
            deliveryData.dateMin = selectedDeliveryServiceOfferDom.minDate
            deliveryData.dateMax = selectedDeliveryServiceOfferDom.maxDate
            deliveryData.dateSlots = selectedDeliveryServiceOfferDom.dateSlots.firstOrNull() ?: deliveryData.dateSlots
        }

        _infoCartOrderDom?.deliveryData?.serviceId?.let {
            // The lookup uses the serviceId just assigned, so the row shows the new offer's slots.
            findNeedDelivery(deliveryServiceOfferDoms, it)?.let { currentService ->
                timeDeliveryItem?.selectServiceDelivery(currentService)
            }
        }

        repeatProcessListing(userDom, _infoCartOrderDom)
    }

    private fun pickPointItems(
        infoCartOrderDom: InfoCartOrderDom?,
        addressButton: ButtonItem
    ): MutableList<Group> {
        val groupItems = mutableListOf<Group>()

        if (infoCartOrderDom?.pickupPoint?.deliveryServiceId?.isNotEmpty() == true) {
            groupItems.add(VerticalSpaceItem(32))

            groupItems.add(
                StoreCityItem(
                    infoCartOrderDom.pickupPoint.store
                )
            )

            groupItems.add(VerticalSpaceItem(12))

            if (infoCartOrderDom.pickupPoint.deliveryServiceId.isNotEmpty()) {
                groupItems.add(
                    ButtonCircuitItem(R.string.choose_another_pick_point) {
                        openPickPointMap()
                    }
                )
            }

            groupItems.add(VerticalSpaceItem(14))
        }

        addressButton.enable(!infoCartOrderDom?.pickupPoint?.deliveryServiceId.isNullOrEmpty())

        return groupItems
    }

    private fun findNeedDelivery(
        deliveryServiceOfferDoms: List<DeliveryServiceOfferDom>,
        idDelivery: String?
    ): DeliveryServiceOfferDom? {

        deliveryServiceOfferDoms.forEach {
            if (it.identifier == idDelivery) {
                return it
            }
        }
        return null
    }

    private fun fillDeliveryTime(deliveryData: DeliveryDataDom) {
        // isExactDate is the ViewModel flag, set from the loaded cart and by selectedDelivery.
        // For a non-exact service, dateMax stands in as the day and no time is kept.
        if (isExactDate) {
            safedDay = deliveryData.dateSlots.date
            safedDayTitle = deliveryData.dateSlots.date
            // An empty timeSlots list makes both time fields null, which keeps the button off for
            // exact-date services.
            safedTime = deliveryData.dateSlots.timeSlots.getOrNull(0)?.value
            safedTitle = deliveryData.dateSlots.timeSlots.getOrNull(0)?.title
        } else {
            safedDay = deliveryData.dateMax
            safedDayTitle = deliveryData.dateMin.getDateStringForTimePeriod(deliveryData.dateMax)
            safedTime = null
            safedTitle = getString(R.string.time_tbd)
        }
    }

    @VisibleForTesting
    internal fun closeCurrentFlow() {
        // Goes to the same destination as exit.
        emit(DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToCheckoutOrderFragment())
    }

    private fun openPayOrder() {
        // The discount stays "0" when the cart JSON fails to parse or no cart results. Only
        // JsonSyntaxException is caught, so the analytics call is skipped on bad JSON.
        var discount = "0"
        var cart: CartDom? = null

        try {
            val gson = Gson()
            cart = gson.fromJson(userInteractor.getCartJson(), CartDom::class.java)

            lgAnalytics.addShippingTier(
                products = cart.products,
                coupon = cart.activePromoCode.ifEmpty { null },
                shippingTier = _infoCartOrderDom?.deliveryType?.key
            )
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        // With the save flag and a cart address, navigation is handed to the save collector
        // together with the discount. In every other case it goes straight to payment.
        if (_safeAddressToUserProfile) {
            val selectedDeliveryData = _infoCartOrderDom?.deliveryData?.address

            if (selectedDeliveryData != null) {
                sendAddressForSafeToProfile(
                    savedAddresses = selectedDeliveryData,
                    discount = cart?.onlinePayDiscountPercent()
                        ?: discount
                )
            } else {
                discount = cart?.onlinePayDiscountPercent()
                    ?: discount

                emit(DeliveryOrderFragmentDirections
                    .actionOrderDeliveryFragmentToPayOrderFragment(
                        discount
                    ))
            }
        } else {
            discount = cart?.onlinePayDiscountPercent()
                ?: discount

            emit(DeliveryOrderFragmentDirections
                .actionOrderDeliveryFragmentToPayOrderFragment(
                    discount
                ))
        }
    }

    private fun sendAddressForSafeToProfile(
        savedAddresses: SavedAddressesDom,
        discount: String
    ) {
        launchInVMScope {
            savedUserAddressUseCase.invoke(
                AddressDom(
                    savedAddresses,
                    "1",
                    false
                )
            ).collect(SendAddressForSafeToProfileCollector(this@DeliveryOrderViewModel, this@DeliveryOrderViewModel, discount))
        }
    }

    fun selectedStore(param: PickPointArgs) {
        // Handles the result of the pick point map. Clearing selectedAddress stops the delivery
        // offer fetch, and PICKUP is sent unless the local type already says so.
        selectedAddress = null
        if (_infoCartOrderDom?.deliveryType != DeliveryType.PICKUP)
            selectDelivery(DeliveryType.PICKUP)
        launchInVMScope {
            showLoading()
            selectedStoreUseCase.invoke(param).delayedRetry()
                .collect(SelectedStoreCollector(this@DeliveryOrderViewModel, this@DeliveryOrderViewModel))
        }
    }

    private fun openSelectorOnTime(deliveryServiceOfferDom: DeliveryServiceOfferDom?, day: String?) {
        // With no day, the slots of the first date are offered. Otherwise each date whose
        // getFormatDataYYYmmDD form equals day opens a selector. An empty safedTime defaults to
        // the first slot, so the selector has a marked value.
        deliveryServiceOfferDom?.let { delivery ->

            if (day.isNullOrEmpty()) {
                if (safedTime.isNullOrEmpty()) {
                    safedTime = delivery.dateSlots.getOrNull(0)?.timeSlots?.getOrNull(0)?.value
                }
                delivery.dateSlots.getOrNull(0)?.timeSlots?.map {
                    SelectorDom(
                        it.value,
                        it.title,
                        safedTime
                    )
                }?.toTypedArray()?.let { selectors ->
                    emit(
                        DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(
                            TIME,
                            selectors
                        )
                    )
                }
            } else {
                delivery.dateSlots.forEach {
                    if (day == it.date.getFormatDataYYYmmDD()) {
                        if (safedTime.isNullOrEmpty()) {
                            safedTime = it.timeSlots.getOrNull(0)?.value
                        }

                        emit(
                            DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(
                                TIME,
                                it.timeSlots.map { t ->
                                    SelectorDom(
                                        t.value,
                                        t.title,
                                        safedTime
                                    )
                                }.toTypedArray()
                            )
                        )
                    }
                }
            }
        }
    }

    private fun openSelectorOnDay(deliveryServiceOffer: DeliveryServiceOfferDom?) {
        // Each selector entry holds the raw date as its value and the formatted date as its label.
        // safedDay, defaulting to the first date, is passed as the current choice.
        deliveryServiceOffer?.let {
            if (safedDay.isNullOrEmpty())
                safedDay = it.dateSlots.getOrNull(0)?.date

            emit(
                DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToSelectorBottomSheetDialogFragment(
                    DAY,
                    it.dateSlots.map { d ->
                        SelectorDom(d.date, d.date.getFormatDataYYYmmDD(), safedDay)
                    }.toTypedArray()
                )
            )
        }
    }

    private fun selectedDelivery(deliveryServiceOfferDom: DeliveryServiceOfferDom) {
        // For an exact-date offer, the first date and that date's first slot are taken. Example:
        // slots [{A: [s1, s2]}, {B: …}] give day A and time s1. Otherwise the max date is the day,
        // there is no time, and the title shows the period.
        if (deliveryServiceOfferDom.isExactDate) {
            val dateSlot = deliveryServiceOfferDom.dateSlots

            isExactDate = true

            safedDay = dateSlot.firstOrNull()?.date
            safedDayTitle = safedDay
            timeDeliveryItem?.selectDay((safedDay ?: "").getFormatDataYYYmmDD(), false)

            val lTimeSlots = dateSlot.find {
                it.date == safedDay
            }?.timeSlots

            val lTimeSlot = lTimeSlots?.firstOrNull()

            safedTime = lTimeSlot?.value
            safedTitle = lTimeSlot?.title
            timeDeliveryItem?.selectTime(safedTitle ?: "")
        } else {
            isExactDate = false
            safedDay = deliveryServiceOfferDom.maxDate
            safedDayTitle = deliveryServiceOfferDom.minDate.getDateStringForTimePeriod(deliveryServiceOfferDom.maxDate)
            safedTime = null
            safedTitle = getString(R.string.time_tbd)

            timeDeliveryItem?.selectDay(safedDayTitle ?: "", false)
            timeDeliveryItem?.selectTime(safedTitle ?: "")
        }

        // Sends the service id with the new day, time and the cart address. The result is ignored
        // beyond success collection.
        launchInVMScope {
            sendAddressUseCase.invoke(
                SendAddressDom(
                    serviceId = deliveryServiceOfferDom.identifier,
                    time = safedTime,
                    date = safedDay,
                    address = _infoCartOrderDom?.deliveryData?.address
                )
            ).delayedRetry().collectSuccess { }
        }
    }

    private suspend fun getDeliveryService(
        addressSelection: AddressSelectionItem
    ): List<DeliveryServiceOfferDom>? {
        // Returns the offers of the latest emission, or null if the flow emits nothing or fails.
        return withContext(Dispatchers.IO) {
            showLoading()
            val deliveryList = Ref.ObjectRef<List<DeliveryServiceOfferDom>?>()
            // The cast assumes the use case emits Result-wrapped lists of offers.
            @Suppress("UNCHECKED_CAST")
            (infoDeliveryOrderUseCase.invoke().delayedRetry() as Flow<Result<List<DeliveryServiceOfferDom>>>)
                .collect(DeliveryServiceCollector(this@DeliveryOrderViewModel, deliveryList))
            deliveryList.element
        }
    }

    private fun openSelectedAddressMap() {
        emit(
            DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToAddressMapFragment(
                orderCity = _userProfileDom?.city
            )
        )
    }

    /**
     * Both the check and the update run inside the coroutine, so the type is recorded only after
     * the request flow completes.
     */
    internal fun selectDelivery(deliveryType: DeliveryType) {
        launchInVMScope {
            if (lastSentDeliveryType == deliveryType) return@launchInVMScope

            selectedDeliveryUseCase.invoke(deliveryType.key).delayedRetry().collectSuccess { }
            lastSentDeliveryType = deliveryType
        }
    }

    private fun openSearchStreet() {
        // An unknown city is passed as an empty id, together with the current selectedAddress to
        // prefill the search.
        emit(
            DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToSearchAddressFragment(
                _userProfileDom?.city?.id ?: "",
                selectedAddress,
                orderCity = _userProfileDom?.city
            )
        )
    }

    private fun openSearchCity() {
        emit(DeliveryOrderFragmentDirections.actionOrderEmpyFragmentToSearchCitiesFragment(
            _userProfileDom?.city
        ))
    }

    fun addressSelected(address: SavedAddressesDom) {
        // Handles an address chosen on the search or map screens. It is sent first, and
        // AddressSelectedCollector receives this ViewModel and the address.
        launchInVMScope {
            sendAddressUseCase.invoke(
                SendAddressDom(
                    address = address
                )
            ).collect(AddressSelectedCollector(this@DeliveryOrderViewModel, this@DeliveryOrderViewModel, address))
        }
    }

    fun citySelected(cityId: String, openMap: Boolean = false) {
        // Example: selectedAddress in city "77" with cityId "50" is cleared, while the same city
        // keeps it. Then the profile and the cart are reloaded in full.
        if (selectedAddress?.city?.id != cityId) selectedAddress = null
        setup(openMap)
    }

    private fun setAddress(sendAddressType: AddressSelectionItem.AddressType, text: String) {
        // The edit is applied in place to the cart address. Unchanged text and ADDRESS leave
        // setAddress through the inline let, so nothing is sent. If hasDeliveryAndService is
        // false, the button is disabled and nothing is sent either. With no cart address, only a
        // send with a null address is queued.
        _infoCartOrderDom?.deliveryData?.address?.let { address ->
            when (sendAddressType) {
                AddressSelectionItem.AddressType.HOUSE_NUMBER -> {
                    if (address.houseNumber == text) return
                    else address.houseNumber = text
                }
                AddressSelectionItem.AddressType.BUILD_NUMBER -> {
                    if (address.buildingNumber == text) return
                    else address.buildingNumber = text
                }
                AddressSelectionItem.AddressType.INDEX -> {
                    if (address.zipCode == text) return
                    else address.zipCode = text
                }
                AddressSelectionItem.AddressType.APARTMENT -> {
                    if (address.appartementNumber == text) return
                    else address.appartementNumber = text
                }
                // The street is chosen on the search and map screens, not typed here.
                AddressSelectionItem.AddressType.ADDRESS -> return
            }
            if (_infoCartOrderDom?.hasDeliveryAndService() == false) {
                addressButton.enable(false)
                return
            } else addressButton.enable(true)
        }

        launchInVMScope {
            inputAddressFlow.emit(
                SendAddressDom(
                    address = _infoCartOrderDom?.deliveryData?.address
                )
            )
        }
    }

    fun setSelector(bundle: Bundle) {
        // Each bundle entry is a list of value then title, so it needs at least two elements. A
        // time choice is kept only while a time row exists. A day choice also takes the time value
        // and title pair that selectDay returns.
        bundle.getStringArrayList(TIME)?.let {
            timeDeliveryItem?.let { item ->
                item.selectTime(it[1])
                safeTime(it[0])
            }
        }

        bundle.getStringArrayList(DAY)?.let {
            timeDeliveryItem?.selectDay(it[1], true)?.let { pair ->
                safeDayAndTime(it[0], pair)
            }
        }
    }

    internal fun openPickPointMap(error: Boolean = false) {
        // With error set, the "AndBack" route is used; otherwise the plain route is used. Both
        // pass the profile city.
        if (error)
            emit(
                DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToAllPickPointMapFragmentAndBack(
                    errorShow = error,
                    orderCity = _userProfileDom?.city
                )
            )
        else
            emit(
                DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToAllPickPointMapFragment(
                    errorShow = error,
                    orderCity = _userProfileDom?.city
                )
            )
    }

    private fun safeTime(time: String) {
        // Only the time is sent, so the server keeps its stored date and address.
        safedTime = time

        launchInVMScope {
            sendAddressUseCase.invoke(
                SendAddressDom(
                    time = time
                )
            ).delayedRetry().collectSuccess { }
        }
    }

    private fun safeDayAndTime(day: String, time: Pair<String, String>) {
        // The day title is cleared here; a later build sets it again through fillDeliveryTime when
        // the cart has service data.
        safedDay = day
        safedDayTitle = null
        safedTime = time.first
        safedTitle = time.second

        launchInVMScope {
            sendAddressUseCase.invoke(
                SendAddressDom(
                    time = time.first,
                    date = day
                )
            ).delayedRetry().collectSuccess { }
        }
    }

    fun onBackPressed() {
        // Returns the stored order step to CHECKOUT when the user leaves this screen backwards.
        userInteractor.setStepOrder(OrderStep.CHECKOUT)
    }

    companion object {
        /**
         * These strings are both the selector type passed to the bottom sheet and the bundle keys
         * read in setSelector, so both sides must use the same value.
         */
        const val DAY = "Укажите день"
        const val TIME = "Укажите время"

        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: DeliveryOrderFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: DeliveryOrderFragmentArgs): DeliveryOrderViewModel
    }

}
