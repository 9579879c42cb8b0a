/*
 * Defines the state and event contract for the electronic gift card screens. It exposes read-only
 * StateFlows for templates, form text, nominals, FAQ entries and button flags, plus two Compose
 * MutableState bottom-sheet flags and handler methods for user input. Every member has a default
 * body, so an implementer overrides only what it uses. Each default getter builds a fresh flow or
 * state on every access, so an implementation that does not override a member only ever yields the
 * initial value.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IElectronicGiftCardsViewModel {
    val images: StateFlow<GiftCardTemplatesDom?> get() = MutableStateFlow(null)
    /**
     * Defaults to 0, as selectedNominalIndex does; the interface sets no range for either index.
     */
    val imageSelectedState: StateFlow<Int> get() = MutableStateFlow(0)
    val text: StateFlow<String> get() = MutableStateFlow("")
    val textNominal: StateFlow<String> get() = MutableStateFlow("")
    val showPlaceholder: StateFlow<Boolean> get() = MutableStateFlow(false)
    val selectedImage: StateFlow<TemplateDom?> get() = MutableStateFlow(null)
    val textGiverName: StateFlow<String> get() = MutableStateFlow("")
    val textGiverTelephone: StateFlow<String> get() = MutableStateFlow("")
    val textReceiverName: StateFlow<String> get() = MutableStateFlow("")
    val textReceiverTelephone: StateFlow<String> get() = MutableStateFlow("")
    val textCongratulation: StateFlow<String> get() = MutableStateFlow("")
    val textEmail: StateFlow<String> get() = MutableStateFlow("")
    val faq: StateFlow<List<FAQItem>> get() = MutableStateFlow(listOf())
    val nominals: StateFlow<GiftCardNominalsDom?> get() = MutableStateFlow(null)
    /**
     * Unlike the other members, these are writable Compose states. With the default getter, a
     * value written is lost because the next read creates a new state; only an override keeps it.
     */
    val showBottomSheetState: MutableState<Boolean> get() = mutableStateOf(false)
    val hideBottomSheetState: MutableState<Boolean> get() = mutableStateOf(false)
    val isGiverEmailFieldDisabled: StateFlow<Boolean> get() = MutableStateFlow(false)
    val isGiverTelephoneFieldDisabled: StateFlow<Boolean> get() = MutableStateFlow(false)
    val selectedNominalIndex: StateFlow<Int> get() = MutableStateFlow(0)
    val isLightGiftCardBackground: StateFlow<Boolean> get() = MutableStateFlow(false)
    val payButtonDisableState: StateFlow<Boolean> get() = MutableStateFlow(false)

    /**
     * The default handlers are empty, so calling one that is not overridden has no effect.
     */
    fun showCheckInfoBottomSheet() {}
    fun onValueChange(newValue: String) {}
    fun onValueChangeGiverName(newValue: String) {}
    fun onValueChangeGiverTelephone(newValue: String) {}
    fun onValueChangeReceiverName(newValue: String) {}
    fun onValueChangeReceiverTelephone(newValue: String) {}
    fun onValueChangeCongratulation(newValue: String) {}
    fun onValueChangeEmail(newValue: String) {}
    fun onFocusChange() {}
    fun onDismissedBottomSheet() {}
    fun onItemClicked(text: String) {}
    fun dropReceiverDate() {}
    fun setSelectedNominalIndex(index: Int) {}
    fun goToSaleTerms() {}
    fun onFAQItemClicked(faqItem: FAQItem) {}
    fun onClickBuyCard() {}
    fun onImageClicked(image: TemplateDom, selectedPosition: Int) {}
}
