/*
 * Drives the profile screen. It loads gift-card and user-profile data, turns them into an ordered
 * list of Groupie groups, and publishes that list through profileItems. checkAuthUser combines the
 * two data flows and hands each combined result to CheckAuthUserHandler. generationContent builds
 * the rows, and each row's click handler emits a ProfileUserFragmentDirections action. Several of
 * these handlers send unauthenticated users into the authorization graph, tagged with an origin
 * constant from the companion object. Results coming back from the fragment are routed through
 * onResultReceived, which triggers logout or bonus-card unlinking; _userData must hold a card
 * number before unlinking can do anything.
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginOutUseCase
import com.pelsavia.app.domain.usecases.authorization.UnLinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardRecipientUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.formatByPhoneNumber
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalColorSpaceItem
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.profile.ProfileUserFragmentDirections
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.app.viewmodel.profile.items.ApplicationDescriptionItem
import com.pelsavia.app.viewmodel.profile.items.BonusCardBlackHintItem
import com.pelsavia.app.viewmodel.profile.items.BonusCardPurpleHintItem
import com.pelsavia.app.viewmodel.profile.items.OpenUserItem
import com.pelsavia.app.viewmodel.profile.items.ProfileCardsCarouselItem
import com.pelsavia.app.viewmodel.profile.items.SectionItem
import com.pelsavia.app.viewmodel.profile.items.SectionWithCityItem
import com.pelsavia.app.viewmodel.profile.items.UserDataItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Uses assisted injection with no assisted parameters, so instances come from
 * AssistedFactory.create, wrapped by provideFactory.
 */
class ProfileUserViewModel @AssistedInject constructor(
    private val authorizationLoginOutUseCase: AuthorizationLoginOutUseCase,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val unLinkBonusCardUseCase: UnLinkBonusCardUseCase,
    internal val userInteractor: UserInteractor,
    private val giftCardRecipientUseCase: GiftCardRecipientUseCase,
    internal val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * Only forwards to LgAnalytics; the screen decides when to call it.
     */
    fun sendOpenProfileScreenAnalyticsEvent() {
        lgAnalytics.openProfileScreen()
    }

    /**
     * The last user profile kept by the view model. unlinkCard reads the bonus card number from
     * here, so while this is null the unlink request returns without calling the use case.
     */
    internal var _userData: UserDom? = null
    internal var _giftCardCustomer: GiftCardCustomerDom? = null
    /**
     * Keeps the item built by the latest generationContent call, so appUpdateStatus can change the
     * update message in place without rebuilding the list. It stays null until the first build.
     */
    private var applicationDescriptionItem: ApplicationDescriptionItem? = null

    /**
     * Starts as an empty list, so observers receive an empty screen rather than no value before
     * data arrives.
     */
    internal val _profileItems = MutableLiveData<List<Group>>(listOf())
    val profileItems: LiveData<List<Group>> = _profileItems

    /**
     * Receives true when the store link inside ApplicationDescriptionItem is clicked. postValue
     * lets that listener fire from any thread.
     */
    private val _goToMarketLiveData = MutableLiveData<Boolean>()
    val goToMarketLiveData = _goToMarketLiveData

    /**
     * Shows loading, then combines the gift-card flow with the profile flow. delayedRetry is
     * applied before combine, so it wraps only the gift-card flow. combine waits until both flows
     * have emitted once, then emits whenever either changes, pairing it with the other's latest
     * value. collectLatest cancels a still-running handler call when a newer pair arrives.
     */
    fun checkAuthUser() {
        launchInVMScope {
            showLoading()
            giftCardRecipientUseCase.invoke()
                .delayedRetry()
                .combine(infoUserProfileUseCase.invoke()) { giftCard, user ->
                    ResultPairCombiner()(giftCard, user)
                }
                .collectLatest(CheckAuthUserHandler(this@ProfileUserViewModel, viewModelScope)::invoke)
        }
    }

    /**
     * Builds the full screen in a fixed top-to-bottom order: header, then the card carousel and
     * hints, then the sections, help items, info links and app description. The result depends on
     * the arguments and also on userInteractor's auth and app-update state at call time.
     */
    internal fun generationContent(user: UserDom, giftCardCustomer: GiftCardCustomerDom): List<Group> {
        return mutableListOf<Group>().apply {
            add(VerticalSpaceTypeTwoItem(14))

            // Unauthenticated users get an entry that starts the authorization flow instead of
            // their own data row.
            val isUserAuthorized = userInteractor.isAuthUser()
            if (!isUserAuthorized) {
                add(OpenUserItem {
                    openAuthorizationScript()
                })
            } else {
                // With an empty name the header shows the formatted phone. Otherwise it shows name
                // and surname, joined by a space and a newline. For name "A" and surname "B" the
                // text is "A \nB".
                val phoneOrUserName = if (user.name.isEmpty()) {
                    user.phone.formatByPhoneNumber()
                } else {
                    "${user.name} \n${user.surname}"
                }

                add(
                    UserDataItem(phoneOrUserName) {
                        openUserInformation()
                    }
                )
            }

            // Comparing with true keeps only cards whose isActive flag is exactly true.
            val activeGiftCards = giftCardCustomer.giftCards.filter { it.isActive == true }
            // The carousel appears when there is a bonus card number or at least one active gift
            // card. For example, no card number plus one active gift card still shows the
            // carousel, and the bonus card section further down is added as well.
            if (user.bonusCard.number.isNotEmpty() || activeGiftCards.isNotEmpty()) {
                // Computed once and reused for both hints and the carousel, so they always agree.
                val isProfileFilled: Boolean = isProfileFilled(user)

                // The purple hint above the carousel and the black hint below it appear together,
                // only for an incomplete profile. The purple hint opens the short data form and
                // the black one opens contacts.
                if (!isProfileFilled) {
                    add(VerticalSpaceTypeTwoItem(12))
                    add(BonusCardPurpleHintItem {
                        openUserDataChangesShort()
                    })
                }

                add(VerticalSpaceTypeTwoItem(12))
                add(
                    ProfileCardsCarouselItem(
                        bonusCard = user.bonusCard,
                        showDetailsButton = true,
                        detailsListener = { bonusCard -> bonusCardDetailsClicked(bonusCard) },
                        giftCards = activeGiftCards,
                        isProfileFilled = isProfileFilled,
                        onClickGiftCardDetails = { giftCard -> giftCardDetailsClicked(giftCard) }
                    )
                )

                if (!isProfileFilled) {
                    add(VerticalSpaceTypeTwoItem(12))
                    add(BonusCardBlackHintItem {
                        openContacts()
                    })
                }
            }

            // The bonus card section is offered only while the user has no card number.
            if (user.bonusCard.number.isEmpty()) {
                add(VerticalSpaceTypeTwoItem(32))
                add(
                    SectionItem(title = getString(R.string.bonus_card_)) {
                        openBonusCard()
                    }
                )
                add(DividerItem(16, 0))
            }

            // From here on, every section is added regardless of profile data, except the exit
            // entry.
            add(
                SectionItem(title = getString(R.string.gift_cards)) {
                    emit(ProfileUserFragmentDirections.actionProfileUserFragmentToElectronicGiftCard())
                }
            )
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.size_matching)) {
                openSizeMatchingCard()
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.order_history)) {
                orderHistoryClicked()
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.reservations)) {
                reservationsClicked()
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.returns)) {
                openPurchaseReturnsSelectType()
            })
            add(
                VerticalColorSpaceItem(
                    sizeInDp = 28,
                    color = getColor(R.color.divider_gray)
                )
            )
            // An absent city shows as an empty string. Passing null opens city search with no
            // preselected city.
            add(
                SectionWithCityItem(
                    title = getString(R.string.locality),
                    cityTitle = user.city?.name ?: ""
                ) { openSearchCity(null) }
            )
            add(DividerItem(16, 0))
            add(
                SectionItem(title = getString(R.string.my_addresses)) {
                    openUserAddress()
                }
            )
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.notifications)) {
                notificationsClicked()
            })
            add(
                VerticalColorSpaceItem(
                    sizeInDp = 28,
                    color = getColor(R.color.divider_gray)
                )
            )
            add(SectionItem(title = getString(R.string.rate_app)) {
                showLeaveReview()
            })
            add(DividerItem(16, 0))
            // Authorization is read again here, separately from the check at the top. Only
            // signed-in users get the exit entry and its divider.
            if (userInteractor.isAuthUser()) {
                add(SectionItem(title = getString(R.string.exit_capital)) {
                    openExitDialog()
                })
                add(DividerItem(16, 0))
            }
            add(VerticalSpaceTypeTwoItem(25))
            // Help rows come from the shared getHelpItems builder; only the support action is
            // specific to this screen.
            addAll(
                getHelpItems(
                    supportNavigationAction = {
                        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToFeedbackFragment())
                    }
                )
            )
            add(VerticalSpaceTypeTwoItem(45))
            add(
                VerticalColorSpaceItem(
                    sizeInDp = 26,
                    color = getColor(R.color.divider_gray)
                )
            )
            add(SectionItem(title = getString(R.string.contacts_title)) {
                openContacts()
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.return_)) {
                emit(ProfileUserFragmentDirections.actionProfileUserFragmentToRefundsInfoFragment())
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.delivery)) {
                emit(ProfileUserFragmentDirections.actionProfileUserFragmentToDeliveryInfoFragment())
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.payment)) {
                openPayments()
            })
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.stores)) {
                storesClicked()
            })
            add(DividerItem(16, 0))
            add(
                SectionItem(title = getString(R.string.terms)) {
                    emit(
                        ProfileUserFragmentDirections.actionProfileUserFragmentToSaleTermsFragment(
                            infoPage = "sale_terms"
                        )
                    )
                }
            )
            add(DividerItem(16, 0))
            add(SectionItem(title = getString(R.string.recommendation_technology_rules)) {
                emit(ProfileUserFragmentDirections.actionHomeFragmentToTechnologyRules())
            })
            add(VerticalSpaceTypeTwoItem(24))
            // A new item is created on each build with the stored update flag, replacing the field
            // so later appUpdateStatus calls target the item actually shown.
            applicationDescriptionItem = ApplicationDescriptionItem(
                appUpdateIsAvailable = userInteractor.getAppUpdateIsAvailable(),
                openStoreListener = { _goToMarketLiveData.postValue(true) }
            )
            // The field was assigned on the previous statement, so the non-null assertion holds
            // here.
            add(applicationDescriptionItem!!)
            add(VerticalSpaceTypeTwoItem(33))
        }
    }

    /**
     * Every one of the six fields must be non-empty; one empty field makes the profile count as
     * unfilled. Only emptiness is checked, not format.
     */
    private fun isProfileFilled(user: UserDom): Boolean {
        return user.phone.isNotEmpty() &&
                user.email.isNotEmpty() &&
                user.gender.isNotEmpty() &&
                user.name.isNotEmpty() &&
                user.surname.isNotEmpty() &&
                user.birthdate.isNotEmpty()
    }

    /**
     * Opens the authorization graph without an origin argument, unlike the auth-gated handlers
     * below.
     */
    private fun openAuthorizationScript() {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToNavAuthoFlowGraph()
        )
    }

    internal fun showLeaveReview() {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToReviewFragment()
        )
    }

    fun openUserInformation() {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToUserInformationFragment()
        )
    }

    /**
     * Within this class it is reached only from the purple hint, which is why isFromBonusCardHint
     * is fixed to true.
     */
    internal fun openUserDataChangesShort() {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToUserDataChangesShortFragment(isFromBonusCardHint = true)
        )
    }

    private fun openSearchCity(city: CityDom?) {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToSearchCitiesFragment(city = city)
        )
    }

    fun openBonusCard() {
        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToBonusCard())
    }

    internal fun openSizeMatchingCard() {
        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToSizeMatching())
    }

    internal fun openContacts() {
        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToContactsFragment())
    }

    internal fun openPayments() {
        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToPaymentInfoFragment())
    }

    internal fun openExitDialog() {
        emit(ProfileUserFragmentDirections.actionProfileUserFragmentToExitProfileUserDialog())
    }

    /**
     * Signed-in users go straight to the notifications screen. Others go to the authorization
     * graph, with FROM_NOTIFICATIONS_SETTINGS passed as the origin argument.
     */
    internal fun notificationsClicked() {
        if (userInteractor.isAuthUser()) {
            emit(ProfileUserFragmentDirections.actionProfileUserFragmentToNotificationsFragment())
        } else {
            emit(
                ProfileUserFragmentDirections.actionProfileUserFragmentToNavAuthoFlowGraph(
                    FROM_NOTIFICATIONS_SETTINGS
                )
            )
        }
    }

    internal fun bonusCardDetailsClicked(bonusCard: BonusCardDom) {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToBonusCardDetailsFragment(bonusCard)
        )
    }

    internal fun giftCardDetailsClicked(giftCard: GiftCardDom) {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToElectronicGiftCardInfoBottomSheetDialog(giftCard)
        )
    }

    /**
     * toEGC defaults to false from the section row. It is forwarded unchanged both to order
     * history and, for guests, to the authorization graph after the origin key.
     */
    fun orderHistoryClicked(toEGC: Boolean = false) {
        if (userInteractor.isAuthUser()) {
            emit(
                ProfileUserFragmentDirections
                    .actionProfileUserFragmentToOrdersHistoryFragment(toEGC)
            )
        } else {
            emit(
                ProfileUserFragmentDirections.actionProfileUserFragmentToNavAuthoFlowGraph(
                    FROM_ORDER_HISTORY,
                    toEGC
                )
            )
        }
    }

    fun reservationsClicked() {
        if (userInteractor.isAuthUser()) {
            emit(ProfileUserFragmentDirections.actionProfileUserFragmentToReservationsFragment())
        } else {
            emit(
                ProfileUserFragmentDirections.actionProfileUserFragmentToNavAuthoFlowGraph(
                    FROM_RESERVATIONS
                )
            )
        }
    }

    internal fun openPurchaseReturnsSelectType() {
        if (userInteractor.isAuthUser()) {
            emit(ProfileUserFragmentDirections.actionProfileUserFragmentToReturnsFragment())
        } else {
            emit(
                ProfileUserFragmentDirections.actionProfileUserFragmentToNavAuthoFlowGraph(
                    FROM_RETURNS
                )
            )
        }
    }

    private fun openUserAddress() {
        if (userInteractor.isAuthUser()) {
            emit(ProfileUserFragmentDirections.actionProfileUserFragmentToAddressUserFragment())
        } else {
            emit(
                ProfileUserFragmentDirections.actionProfileUserFragmentToNavAuthoFlowGraph(
                    FROM_USER_ADDRESSES
                )
            )
        }
    }

    /**
     * The don't-show-brands flag is reset to false before the map opens with loadStores set.
     */
    private fun storesClicked() {
        userInteractor.setDontShowBrands(false)
        emit(
            ProfileUserFragmentDirections.actionProfileUserFragmentToPickPointMapFragment(
                loadStores = true
            )
        )
    }

    /**
     * Opens the detailed order screen for the given id; no auth check is made here.
     */
    fun orderClicked(orderId: Int) {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToOrderDetailedFragment(orderId)
        )
    }

    /**
     * Logout runs under a loading state and is retried by delayedRetry. Each emission goes in
     * order to AuthorizationResetCollector, which also receives onFinish.
     */
    private fun authorizationReset(onFinish: (() -> Unit)?) {
        launchInVMScope {
            showLoading()
            authorizationLoginOutUseCase.invoke()
                .delayedRetry()
                .collect(AuthorizationResetCollector<AuthorizationDom>(this@ProfileUserViewModel, onFinish))
        }
    }

    /**
     * Popup settings for the exit confirmation; no notification icon.
     */
    internal fun createAlertParams(): AlertParams {
        return AlertParams(
            title = getString(R.string.exit_profile),
            showCloseIcon = true,
            showNotificationIcon = false,
            type = AlertType.Popup
        )
    }

    /**
     * Same popup shape as the exit alert, but with the generic error text and the notification
     * icon shown.
     */
    internal fun createLogoutErrorAlertParams(): AlertParams {
        return AlertParams(
            title = getString(R.string.error_unknown_subtitle),
            showCloseIcon = true,
            showNotificationIcon = true,
            type = AlertType.Popup
        )
    }

    /**
     * Popup settings for confirming that the bonus card should be unlinked.
     */
    internal fun createUnlinkCardAlertParams(): AlertParams {
        return AlertParams(
            title = getString(R.string.unlink_card),
            showCloseIcon = true,
            showNotificationIcon = false,
            type = AlertType.Popup
        )
    }

    /**
     * Dispatches on the result key only; the bundle is not read. Keys other than "exit" and
     * "UNLINK_BONUS_CARD" are ignored, and onFinish reaches only the logout path.
     */
    fun onResultReceived(
        key: String,
        bundle: Bundle,
        onFinish: (() -> Unit)? = null
    ) {
        when (key) {
            "exit" -> authorizationReset(onFinish)
            "UNLINK_BONUS_CARD" -> unlinkCard()
        }
    }

    /**
     * Reloads by rerunning the whole combined load, which rebuilds every row.
     */
    internal fun update() {
        checkAuthUser()
    }

    /**
     * Runs in the view model scope. With no stored user or card, the launch ends before any
     * request is made.
     */
    private fun unlinkCard() {
        launchInVMScope {
            val number = _userData?.bonusCard?.number ?: return@launchInVMScope
            // The card number taken from _userData is sent to the unlink use case, and the results
            // go to UnlinkCardCollector.
            unLinkBonusCardUseCase.invoke(number)
                .collect(UnlinkCardCollector(this@ProfileUserViewModel, this@ProfileUserViewModel))
        }
    }

    fun bonusCardCreated(email: String) {
        emit(
            ProfileUserFragmentDirections
                .actionProfileUserFragmentToBonusCardCreatedFragment(email = email)
        )
    }

    /**
     * Stores the flag first, so the next generationContent build picks it up. It then updates the
     * item already shown and calls notifyChanged to redraw it. Before the first build only the
     * stored flag changes.
     */
    fun appUpdateStatus(appUpdateIsAvailable: Boolean) {
        userInteractor.setAppUpdateIsAvailable(appUpdateIsAvailable)
        applicationDescriptionItem?.showOrHideUpdateMessage(appUpdateIsAvailable)
        applicationDescriptionItem?.notifyChanged()
    }

    /**
     * Has no parameters, so every created view model is built from injected dependencies alone.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ProfileUserViewModel
    }

    /**
     * Origin keys passed as the first argument to the authorization-graph direction. They are
     * public constants so other classes can refer to the same values.
     */
    companion object {
        const val FROM_ORDER_HISTORY = "fromOrderHistory"
        const val FROM_RETURNS = "fromReturns"
        const val FROM_RESERVATIONS = "fromReservations"
        const val FROM_NOTIFICATIONS_SETTINGS = "fromNotificationsSettings"
        const val FROM_PROMOTION_BANNER = "fromPromotionBanner"
        const val FROM_CREATE_BONUS_CARD = "fromCreateBonusCard"
        const val FROM_ACTIVATE_BONUS_CARD = "fromActivateBonusCard"
        const val FROM_CHANGE_PHONE_NUMBER = "fromChangePhoneNumber"
        const val FROM_USER_ADDRESSES = "fromUserAddresses"

        /**
         * modelClass is not inspected, so callers must request ProfileUserViewModel. The unchecked
         * cast is what lets the single assisted instance satisfy the generic return type.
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
}
