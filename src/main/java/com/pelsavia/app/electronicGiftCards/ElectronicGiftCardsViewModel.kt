/*
 * Holds the state of the electronic gift card purchase screen: the amount choice, the card
 * template, giver and receiver details, the FAQ accordion and the confirmation bottom sheet. On
 * creation it starts loading nominals and templates. Templates default to the first one, and
 * nominal results are handled by ElectronicGiftCardsNominalsCollector. The UI pushes edits through
 * the onValueChange handlers and reads state back from StateFlows, while onFocusChange normalises
 * a custom amount and reports range errors through cardNominalError. showCheckInfoBottomSheet
 * opens the sheet for a signed-in user or navigates to sign-in, and onClickBuyCard builds the
 * amount, email, user id and nominal id, logs analytics and starts the purchase.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.GiftCardNominalsUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardTemplatesUseCase
import com.pelsavia.app.domain.usecases.user.SetGiftCardsUseCase
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom
import com.pelsavia.base.BaseViewModel
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ElectronicGiftCardsViewModel @AssistedInject constructor(
    private val giftCardTemplatesUseCase: GiftCardTemplatesUseCase,
    private val giftCardNominalsUseCase: GiftCardNominalsUseCase,
    internal val setGiftCardsUseCase: SetGiftCardsUseCase,
    private val userInteractor: UserInteractor,
    internal val lgAnalytics: LgAnalytics
) : BaseViewModel(),
    IElectronicGiftCardsViewModel {

    /**
     * Free-entry custom amount, used only while showPlaceholder is true. Its digits are normalised
     * on focus loss.
     */
    private val _text = MutableStateFlow("")
    override val text: StateFlow<String> = _text.asStateFlow()

    /**
     * Digits of the preset amount picked through onItemClicked. onClickBuyCard compares it with
     * each nominal's amountTo to find the nominal id.
     */
    internal val _textNominal = MutableStateFlow("")
    override val textNominal: StateFlow<String> = _textNominal.asStateFlow()

    internal val _nominals = MutableStateFlow<GiftCardNominalsDom?>(null)
    override val nominals: StateFlow<GiftCardNominalsDom?> = _nominals.asStateFlow()

    private val _textReceiverName = MutableStateFlow("")
    override val textReceiverName: StateFlow<String> = _textReceiverName.asStateFlow()

    private val _textGiverName = MutableStateFlow("")
    override val textGiverName: StateFlow<String> = _textGiverName.asStateFlow()

    private val _textGiverTelephone = MutableStateFlow("")
    override val textGiverTelephone: StateFlow<String> = _textGiverTelephone.asStateFlow()

    private val _textReceiverTelephone = MutableStateFlow("")
    override val textReceiverTelephone: StateFlow<String> = _textReceiverTelephone.asStateFlow()

    private val _textCongratulation = MutableStateFlow("")
    override val textCongratulation: StateFlow<String> = _textCongratulation.asStateFlow()

    private val _textEmail = MutableStateFlow("")
    override val textEmail: StateFlow<String> = _textEmail.asStateFlow()

    internal val _showPlaceholder = MutableStateFlow(false)
    override val showPlaceholder: StateFlow<Boolean> = _showPlaceholder.asStateFlow()

    internal val _images = MutableStateFlow<GiftCardTemplatesDom?>(null)
    override val images: StateFlow<GiftCardTemplatesDom?> = _images.asStateFlow()

    /**
     * Position of the selected template in the list. It is kept in step with _selectedImage, and
     * both are reset together in cleanFields.
     */
    private val _imageSelectedState = MutableStateFlow(0)
    override val imageSelectedState: StateFlow<Int> = _imageSelectedState.asStateFlow()

    internal val _selectedImage = MutableStateFlow<TemplateDom?>(null)
    override val selectedImage: StateFlow<TemplateDom?> = _selectedImage.asStateFlow()

    private val _faq = MutableStateFlow<List<FAQItem>>(listOf())
    override val faq: StateFlow<List<FAQItem>> = _faq.asStateFlow()

    private val _showBottomSheetState = mutableStateOf(false)
    override val showBottomSheetState: MutableState<Boolean> = _showBottomSheetState

    private val _hideBottomSheetState = mutableStateOf(true)
    override val hideBottomSheetState: MutableState<Boolean> = _hideBottomSheetState

    /**
     * Set to true when the signed-in profile supplies an email. cleanFields then keeps the email
     * value instead of clearing it.
     */
    private var _isGiverEmailFieldDisabled = MutableStateFlow(false)
    override var isGiverEmailFieldDisabled: StateFlow<Boolean> =
        _isGiverEmailFieldDisabled.asStateFlow()

    /**
     * Set to true when the profile supplies a phone number. The prefilled digits then survive
     * cleanFields.
     */
    private var _isGiverTelephoneFieldDisabled = MutableStateFlow(false)
    override var isGiverTelephoneFieldDisabled: StateFlow<Boolean> =
        _isGiverTelephoneFieldDisabled.asStateFlow()

    private val _selectedNominalIndex = MutableStateFlow(0)
    override val selectedNominalIndex: StateFlow<Int> = _selectedNominalIndex.asStateFlow()

    private var _isLightGiftCardBackground = MutableStateFlow(false)
    override var isLightGiftCardBackground : StateFlow<Boolean> = _isLightGiftCardBackground.asStateFlow()

    /**
     * Carries the (min, max) range whenever a custom amount was clamped or rounded. The flow has
     * no replay or buffer, so an emit made while nothing collects it is dropped.
     */
    private val _cardNominalError = MutableSharedFlow<Pair<Long, Long>>()
    val cardNominalError: SharedFlow<Pair<Long, Long>> = _cardNominalError.asSharedFlow()

    internal var _payButtonDisableState = MutableStateFlow<Boolean>(false)
    override var payButtonDisableState: StateFlow<Boolean> = _payButtonDisableState.asStateFlow()

    /**
     * Both loads are launched independently in viewModelScope. No ordering between nominals and
     * templates is enforced here.
     */
    init {
        getNominalsId()
        fetchImages()
    }

    fun initFAQ() {
        _faq.value = getFAQ()
    }

    /**
     * Copies non-blank profile values into the giver fields. Only email and phone lock their
     * fields; the name stays editable and is wiped by cleanFields.
     */
    fun checkUserInfoChanges() {
        userInteractor.getUserInfo()
            ?.name
            ?.takeUnless { it.isBlank() }
            ?.let { _textGiverName.value = it }

        userInteractor.getUserInfo()
            ?.email
            ?.takeUnless { it.isBlank() }
            ?.let {
                _textEmail.value = it
                _isGiverEmailFieldDisabled.value = true
            }

        userInteractor.getUserInfo()
            ?.phone
            ?.takeUnless { it.isBlank() }
            ?.let {
            // Only digits are kept, so spaces, brackets, plus signs and dashes of a formatted
            // number are removed.
            _textGiverTelephone.value = it.replace(Regex("\\D"), "")
            _isGiverTelephoneFieldDisabled.value = true
        }
    }

    override fun onValueChange(newValue: String) {
        _text.value = newValue
    }

    /**
     * Runs in a coroutine because emitting to the error flow suspends. Blank text is left
     * untouched.
     */
    override fun onFocusChange() {
        // Clamps the custom amount to the allowed range and rounds it up to a whole thousand
        launchInVMScope {
            text.value
                .takeUnless { it.isBlank() }
                ?.let {
                    // The range comes from the first nominal item's amountTo and amountFrom. The
                    // literals apply only when nominals have not loaded or the fields are null.
                    val maxAmount =
                        nominals.value?.items?.first()?.amountTo?.toLong() ?: 300000L
                    val minAmount =
                        nominals.value?.items?.first()?.amountFrom?.toLong() ?: 2000L
                    // Digits too many for a Long become Long.MAX_VALUE so they clamp to the
                    // maximum. Text with no digits at all becomes 0 and clamps to the minimum.
                    val nominalValue = it.replace(Regex("\\D"), "")
                        .let { digits -> digits.toLongOrNull() ?: if (digits.isEmpty()) 0L else Long.MAX_VALUE }

                    // The range checks run before rounding, so a clamped bound is used as is. With
                    // the fallback range, "12 500" gives 12500, whose remainder is 500, so it is
                    // rounded up to 13000. "1 000 000" becomes 300000 and "500" becomes 2000, and
                    // each case emits the range.
                    val amount = when {
                        nominalValue > maxAmount -> {
                            _cardNominalError.emit(Pair(minAmount, maxAmount))
                            maxAmount.toString()
                        }
                        nominalValue < minAmount -> {
                            _cardNominalError.emit(Pair(minAmount, maxAmount))
                            minAmount.toString()
                        }
                        nominalValue % 1000 != 0L -> {
                            _cardNominalError.emit(Pair(minAmount, maxAmount))
                            (nominalValue - nominalValue % 1000 + 1000).toString()
                        }
                        else -> {
                            nominalValue.toString()
                        }
                    }
                    _text.value = amount
                }
        }
    }

    override fun onValueChangeGiverName(newValue: String) {
        _textGiverName.value = newValue
    }

    override fun onValueChangeReceiverName(newValue: String) {
        _textReceiverName.value = newValue
    }

    override fun onValueChangeEmail(newValue: String) {
        _textEmail.value = newValue
    }

    override fun onValueChangeGiverTelephone(newValue: String) {
        _textGiverTelephone.value = newValue
    }

    override fun onValueChangeReceiverTelephone(newValue: String) {
        _textReceiverTelephone.value = newValue
    }

    override fun onValueChangeCongratulation(newValue: String) {
        _textCongratulation.value = newValue
    }

    /**
     * Selecting the custom-amount label switches to free entry and clears the preset. Any other
     * label is reduced to its digits, so "5 000" is stored as "5000".
     */
    override fun onItemClicked(text: String) {
        _showPlaceholder.value = text == "Другая сумма"
        _textNominal.value = if (_showPlaceholder.value) "" else text.replace(Regex("\\D"), "")
    }

    private fun fetchImages() {
        // In the lambda given to collectSuccess, each result replaces the template list and resets
        // the selection to its first item and that item's background flag.
        viewModelScope.launch {
            giftCardTemplatesUseCase()
                .collectSuccess {
                    _images.value = it
                        _selectedImage.value = it.items.first()
                        _isLightGiftCardBackground.value = _selectedImage.value?.lightBg ?: false
                }
        }
    }

    /**
     * The background flag follows the chosen template so the card preview can switch its styling.
     */
    override fun onImageClicked(image: TemplateDom, selectedPosition: Int) {
        _selectedImage.value = image
        _isLightGiftCardBackground.value = image.lightBg
        _imageSelectedState.value = selectedPosition
    }

    /**
     * Works as an accordion: the item whose question matches is toggled and every other item is
     * closed. Items are matched by question text, not by identity.
     */
    override fun onFAQItemClicked(faqItem: FAQItem) {
        val faq = _faq.value
            .map { item ->
                if (item.question == faqItem.question) {
                    item.copy(isOpened = !item.isOpened)
                } else {
                    item.copy(isOpened = false)
                }
            }
        _faq.value = faq
    }

    private fun getNominalsId() {
        viewModelScope.launch {
            // This view model is passed to the collector in both argument positions.
            giftCardNominalsUseCase()
                .collect(ElectronicGiftCardsNominalsCollector(this@ElectronicGiftCardsViewModel, this@ElectronicGiftCardsViewModel))
        }
    }

    override fun onClickBuyCard() {
        // The XXX pattern writes the zone offset as, for example, +03:00, or as Z for UTC.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        val currentDateTime = ZonedDateTime.now()
        // The amount comes from the custom field in free-entry mode and from the preset digits
        // otherwise. Any non-numeric or out-of-Int text yields 0.
        val amount = if (showPlaceholder.value) {
            text.value
        } else {
            textNominal.value
        }
            .takeUnless { it.isBlank() }
            ?.toIntOrNull() ?: 0

        val userUuid = userInteractor.getUserInfo()?.uuid ?: ""

        // A non-empty account email takes precedence over whatever is typed into the email field.
        val userEmail = if (!userInteractor.getUserInfo()?.email.isNullOrEmpty()) {
            userInteractor.getUserInfo()?.email
        } else {
            textEmail.value
        }

        val nominalId = nominals.value?.items?.find {
            it.amountTo.toString() == textNominal.value
        }?.id

        // A custom amount is sent with the id of the first nominal item, the same item whose range
        // onFocusChange enforces.
        val customNominalId = nominals.value?.items?.first()?.id

        // When no preset nominal matches, or nominals are not loaded, the id is sent as an empty
        // string.
        val idNominal = if(showPlaceholder.value) {
            customNominalId
        } else {
            nominalId
        } ?: ""

        viewModelScope.launch {

            // The analytics event is sent before the purchase call inside the same coroutine.
            // isChangeWay reports "on" for a custom amount.
            lgAnalytics.buyGiftCard(
                isChangeWay =  if(showPlaceholder.value) "on" else "off",
                amount = amount,
                id = _selectedImage.value?.id.toString()
            )

            // The purchase goes out through onClickBuyCard (ElectronicGiftCardsViewModelOnClickBuyCard),
            // whose collector opens the payment web view; the sheet closes once it has answered.
            onClickBuyCard(amount, userEmail, userUuid, currentDateTime, dateFormatter, idNominal)
            _showBottomSheetState.value = false
        }
    }

    /**
     * Unauthenticated users are sent to the sign-in flow instead of seeing the sheet.
     */
    override fun showCheckInfoBottomSheet() {
        if (userInteractor.isAuthUser()) {
            _showBottomSheetState.value = true
        } else {
            emit(ElectronicGiftCardsFragmentDirections.actionElectronicGiftCardToNavAuthoFlowGraph())
        }
    }

    /**
     * Resets the form after use, but keeps the email and phone that were locked from the profile.
     * The nominal index goes back to 0 and the custom amount is cleared.
     */
    fun cleanFields() {
        _textGiverName.value = ""
        _textReceiverName.value = ""
        _textReceiverTelephone.value = ""
        _textCongratulation.value = ""

        if (!_isGiverEmailFieldDisabled.value) {
            _textEmail.value = ""
        }

        if (!_isGiverTelephoneFieldDisabled.value) {
            _textGiverTelephone.value = ""
        }

        // Falls back to null if templates have not loaded yet.
        _selectedImage.value = _images.value?.items?.first()
        _imageSelectedState.value = 0
        _selectedNominalIndex.value = 0
        _text.value = ""
    }

    private fun getFAQ() = listOf(
        FAQItem(
            question = "Что такое Электронная подарочная карта?",
            answer = "Электронная подарочная карта – это аналог пластиковой Подарочной карты, но без физического носителя."
        ),
        FAQItem(
            question = "Где я могу приобрести Электронную подарочную карту?",
            answer = "Купить Электронную подарочную карту можно только на сайте интернет-магазина www.x.example",
            isOpened = false,
            13
        ),
        FAQItem(
            question = "Какие номиналы у Электронных подарочных карт?",
            answer = "Номинал Электронной подарочной карты составляет 5 000 рублей, 10 000 рублей, 25 000 рублей, также Вы можете указать свой номинал, выбрав опцию \"Укажите номинал\"."
        ),
        FAQItem(
            question = "Где я могу использовать подаренную мне Электронную подарочную карту?",
            answer = "Электронная подарочная карта принимается во всех розничных магазинах Northwind MALL, CASUAL DAY in Northwind MALL, Northwind AVENUE, Northwind MALL DISCOUNT, Northwind MALL OUTLET, Armani Exchange, Armani Exchange OUTLET, HUGO, EA7 Emporio Armani, Karl Lagerfeld, Aeronautica Militare, Finisterre, Alessandro Manzoni и Lucky Bear (список магазинов и городов может быть изменен компанией в одностороннем порядке)."
        ),
        FAQItem(
            question = "Могу ли я использовать при покупке одновременно с Электронной подарочной картой другие подарочные карты?",
            answer = "Да, можете."
        ),
        FAQItem(
            question = "Если суммы Электронной подарочной карты не хватает для оплаты покупки, можно ли доплатить разницу?",
            answer = "Да, вы можете доплатить недостающую сумму наличными, банковской картой, другой Электронной подарочной картой и Пластиковой подарочной картой."
        ),
        FAQItem(
            question = "Если мне не подойдет размер купленной вещи, могу я ее обменять?",
            answer = "Обмен товара, приобретенного с использованием Электронной подарочной карты, осуществляется в общем порядке, предусмотренном действующим законодательством Российской Федерации."
        ),
        FAQItem(
            question = "Могу ли я передать другому человеку Электронную подарочную карту, которую мне подарили?",
            answer = "Да, вы можете подарить Электронную подарочную карту другому человеку. При этом вместе с номером Электронной подарочной карты вы должны передать соответствующий PIN-код к этой карте."
        ),
        FAQItem(
            question = "Не нашли ответ?",
            answer = "Напишите нам на форму обратной связи: hotline@x.example",
            isOpened = false,
            17,
            false
        )
    )

    override fun goToSaleTerms() {
        emit(ElectronicGiftCardsFragmentDirections.actionElectronicGiftCardToElectronicGiftCardSaleTerms())
    }

    /**
     * Closes the sheet and then marks it hidden. drop launches a separate coroutine for the second
     * flag.
     */
    override fun onDismissedBottomSheet() {
        viewModelScope.launch {
            _showBottomSheetState.value = false
            drop()
        }
    }

    private fun drop() {
        viewModelScope.launch {
            _hideBottomSheetState.value = true
        }
    }

    /**
     * Clears only the receiver-side fields and the greeting. Giver details and the amount stay.
     */
    override fun dropReceiverDate() {
        _textReceiverName.value = ""
        _textReceiverTelephone.value = ""
        _textCongratulation.value = ""
    }

    /**
     * Picking a preset index discards any custom amount typed earlier.
     */
    override fun setSelectedNominalIndex(index: Int) {
        _selectedNominalIndex.value = index
        _text.value = ""
    }

    companion object {
        const val SUCCESS_URL = "https://x.example/successUrl"
        const val FAIL_URL = "https://x.example/failUrl"

        /**
         * The returned factory ignores modelClass and always builds this view model through the
         * assisted factory. The unchecked cast holds only when it is asked for this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ElectronicGiftCardsViewModel
    }
}
