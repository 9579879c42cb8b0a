/*
 * A Compose screen for buying an electronic gift card. ElectronicGiftCardsScreen reads viewState
 * from the view model, plus a few remembered local fields, and passes them to Content as values
 * and callbacks. Nearly every callback forwards straight to a view model method, so the view model
 * owns the amount, the names, the phones, the congratulation, the chosen image, the nominal and
 * the FAQ state. Tapping a nominal and typing an amount both go through onValueChange, so they set
 * the same field. Buying turns on the app-wide loading state and hands the view model the amount
 * with non-digits removed, together with the other fields.
 */
package com.pelsavia.app.electronicGiftCards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles.titleTextStyle
import com.pelsavia.app.compose.getFontFamily
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom

/**
 * Both parameters have defaults, so the function can be called with no arguments: appState comes
 * from the LocalAppState composition local, and vm comes from hiltViewModel, scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
@Preview
fun ElectronicGiftCardsScreen(
    appState: AppState = LocalAppState.current,
    vm: ElectronicGiftCardsViewModel = hiltViewModel(),
) {
    // Forwards app-wide events to the view model while the screen is composed.
    EventEffect(appState.eventFlow, vm::onEvent)

    // Read once during composition and captured by the focus callback below.
    val toast = LocalToast.current

    // Each field below is a State, so Content reads values lazily and recomposes where they are
    // read.
    val viewState by vm.viewState.collectAsState()

    // Written by both telephone callbacks, so it holds whichever phone was typed last. remember
    // keeps it across recompositions but not across configuration changes.
    var phone by remember {
        mutableStateOf("")
    }
    // Holds the email as typed. The screen writes it before forwarding the change to the view
    // model, and Content reads it as textEmailFromAuth for the enable check.
    val email = remember {
        mutableStateOf("")
    }

    // Starts at 0. The onItemClicked lambda below has a parameter with the same name, which
    // shadows this value inside that lambda.
    val cardBalance = remember {
        // mutableIntStateOf holds a primitive Int, so writes avoid boxing.
        mutableIntStateOf(0)
    }


    val isCheckedAgreement = remember {
        mutableStateOf(true)
    }

    // Content mixes named and positional arguments. Kotlin accepts a positional argument after
    // named ones only at its own parameter position, so textCongratulation, email, faq and the
    // later unnamed values must keep their places if Content's parameters are reordered.
    MainScreenScaffold(navContent = {
        ScreenTitle(stringResource(R.string.gift_cards))

    }, scaffoldCommands = vm.commands) {
        // A congratulation longer than 727 characters is dropped whole rather than cut. The field
        // keeps its last accepted value.
        Content(
            viewState.images,
            viewState.imagesSelected,
            text = viewState.textNominal,
            textNominal = vm.textNominal,
            onValueChange = {
                vm.onValueChange(it)
            },
            onFocusChange = {
                if (viewState.textNominal.value.isEmpty()) {
                    // Shown on focus change only while the typed amount is empty. A non-empty
                    // amount below the stated minimum gets no toast here.
                    toast.show("Минимальная сумма сертификата 500 руб.")
                }
            },
            onClickBack = {
                appState.navigateBack()
            },
            onValueChangeGiverName = { giverName ->
                vm.onValueChangeGiverName(giverName)
            },
            onValueChangeReceiverName = { receiverName ->
                vm.onValueChangeReceiverName(receiverName)
            },
            onValueChangeEmail = { giverEmail ->
                email.value = giverEmail
                vm.onValueChangeGiverEmail(giverEmail)
            },
            onValueChangeGiverTelephone = { giverTelephone ->
                phone = giverTelephone
                vm.onValueChangeGiverTelephone(giverTelephone)
            },
            onValueChangeReceiverTelephone = { receiverTelephone ->
                phone = receiverTelephone
                vm.onValueChangeReceiverTelephone(receiverTelephone)
            },
            onValueChangeCongratulation = onValueChangeCongratulation@{ it: String ->
                if (it.length > 727) return@onValueChangeCongratulation else vm.onValueChangeCongratulation(
                    it
                )
            },
            showPlaceholder = viewState.showPlace,
            onItemClicked = { cardBalance ->
                vm.onValueChange(cardBalance)
            },
            selectedImageState = viewState.selectedImage,
            onImageClicked = { image, index ->
                vm.onCategorySelected(image, index)
            },
            onClickBuyCard = {
                appState.onLoading(true)
                viewState.run {
                    // viewState is read through its delegate when the button is tapped, so the
                    // latest values go out. The \D pattern strips every non-digit, so an amount
                    // shown as "1 500" is sent as "1500", and the image id is sent as text.
                    vm.buyCard(
                        viewState.textNominal.value.replace(Regex("\\D"), ""),
                        viewState.textGiverName,
                        viewState.textReceiverName,
                        viewState.textGiverTelephone,
                        viewState.textReceiverTelephone,
                        viewState.textCongratulation,
                        viewState.selectedImage.id.toString())
                }
            },
            textGiverName = viewState.textGiverName,
            textReceiverName = viewState.textReceiverName,
            textGiverTelephone = viewState.textGiverTelephone,
            textReceiverTelephone = viewState.textReceiverTelephone,
            viewState.textCongratulation,
            email,
            viewState.faq,
            onFAQItemClicked = {
                vm.onFAQItemClicked(it)
            },
            viewState.isGiverEmailDisabled,
            viewState.isGiverTelephoneDisabled,
            getTermsOfSale = {
                vm.getTermsOfSale()
            },
            viewState.giftCardNominals,
            dropReceiverDate = {
                vm.dropReceiverDate()
            },
            viewState.selectedNominalIndex,
            setSelectedNominalIndex = {
                vm.setSelectedNominalIndex(it)
            }, viewState.isLightGiftCardBackground,
            viewState.payButtonDisableState
        )
    }
}

