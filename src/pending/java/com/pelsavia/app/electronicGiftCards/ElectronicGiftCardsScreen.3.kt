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

@Composable
@Preview
fun ElectronicGiftCardsScreen(
    appState: AppState = LocalAppState.current,
    vm: ElectronicGiftCardsViewModel = hiltViewModel(),
) {
    // Forwards app-wide events to the view model while the screen is composed.
    EventEffect(appState.eventFlow, vm::onEvent)

    val toast = LocalToast.current

    // Each field below is a State, so Content reads values lazily and recomposes where they are
    // read.
    val viewState by vm.viewState.collectAsState()

    var phone by remember {
        mutableStateOf("")
    }
    // Holds the email as typed. The screen writes it before forwarding the change to the view
    // model, and Content reads it as textEmailFromAuth for the enable check.
    val email = remember {
        mutableStateOf("")
    }

    val cardBalance = remember {
        mutableIntStateOf(0)
    }


    val isCheckedAgreement = remember {
        mutableStateOf(true)
    }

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
            onValueChangeEmail = { date ->
                email.value = date
                vm.onValueChangeGiverEmail(date)
            },
            onValueChangeGiverTelephone = { date ->
                phone = date
                vm.onValueChangeGiverTelephone(date)
            },
            onValueChangeReceiverTelephone = { date ->
                phone = date
                vm.onValueChangeReceiverTelephone(date)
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
                    vm.buyCard(
                        "${cardBalance.value}",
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

@Composable
private fun Content(
    imagesState: State<GiftCardTemplatesDom?>,
    imagesSelectedState: State<Int>,
    text: State<String>,
    textNominal: State<String>,
    onValueChange: (String) -> Unit,
    onFocusChange: () -> Unit,
    onClickBack: () -> Unit,
    onValueChangeGiverName: (String) -> Unit,
    onValueChangeReceiverName: (String) -> Unit,
    onValueChangeEmail: (String) -> Unit,
    onValueChangeGiverTelephone: (String) -> Unit,
    onValueChangeReceiverTelephone: (String) -> Unit,
    onValueChangeCongratulation: (String) -> Unit,
    showPlaceholder: State<Boolean>,
    onItemClicked: (String) -> Unit,
    selectedImageState: State<TemplateDom>,
    onImageClicked: (TemplateDom, Int) -> Unit,
    onClickBuyCard: () -> Unit,
    textGiverName: State<String>,
    textReceiverName: State<String>,
    textGiverTelephone: State<String>,
    textReceiverTelephone: State<String>,
    textCongratulation: State<String>,
    textEmail: State<String>,
    faqState: State<List<FAQItem>>,
    onFAQItemClicked: (FAQItem) -> Unit,
    isGiverEmailDisabled: State<Boolean>,
    isGiverTelephoneDisabled: State<Boolean>,
    getTermsOfSale: () -> Unit,
    nominals: State<GiftCardNominalsDom?>,
    dropReceiverDate: () -> Unit,
    selectedNominalIndex: State<Int>,
    setSelectedNominalIndex: (Int) -> Unit,
    isLightGiftCardBackground: State<Boolean>,
    payButtonDisableState: State<Boolean>
) {
    val focusManager = LocalFocusManager.current
    val nominalsList: MutableList<String> = mutableListOf()
    // The list is rebuilt on every recomposition in server order, and its indexes are the
    // selectedNominalIndex values. It is empty when nominals or its items are null. A range where
    // amountFrom differs from amountTo becomes the free-amount chip.
    nominals.value?.items?.forEach { cardNominalDom ->
        nominalsList.add(
            if (cardNominalDom.amountFrom == cardNominalDom.amountTo) {
                cardNominalDom.amountTo.toString().run {
                    // Inserts a space before the last three digits, so 1500 becomes "1 500" and
                    // 10000 becomes "10 000". Only that one break is added, so 1000000 becomes
                    // "1000 000". amountTo needs at least three digits, or substring gets a
                    // negative index and throws.
                    this.substring(0, this.length - 3) + " " + this.substring(this.length - 3)
                }
            } else {
                stringResource(R.string.another_price)
            }
        )
    }
    // Index 0 and negative indexes show the typed amount. Higher indexes read the chip text, so
    // the index must stay below nominalsList.size.
    val selectedNominalText =
        if (selectedNominalIndex.value == 0) {
            text.value
        } else if (selectedNominalIndex.value > 0) {
            nominalsList[selectedNominalIndex.value]
        } else {
            text.value
        }
    // This local flag, checked at start, is the agreement that gates the buy button. It lives only
    // while Content stays in composition.
    val isCheckedTermsOfSale = remember {
        mutableStateOf(true)
    }
    // Uses the first template's image when the selected one has no URL. The result is null when
    // neither has one.
    val imageUrl =
        selectedImageState.value?.imageUrl ?: imagesState.value?.items?.firstOrNull()?.imageUrl
    val isRecipientCardButtonClicked = remember {
        mutableStateOf(false)
    }
    val isGiverCardButtonClicked = remember {
        mutableStateOf(false)
    }
    // Starts at 0. ChoiceTabs and the enable check both read this same state.
    val selectedImageIndex = remember {
        mutableIntStateOf(0)
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            .focusable()
            .focusRequester(FocusRequester())
            // Tapping outside the inputs clears focus, without a ripple
            .composed {
                // remember inside composed keeps one interaction source per modifier across
                // recompositions. indication = null suppresses the ripple.
                clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClickBack) {
                Icon(
                    PainterResources.Icons.backIcon(),
                    contentDescription = null,
                )
            }
            Text(
                text = stringResource(R.string.gift_cards),
                modifier = Modifier
                    .padding(top = 11.dp, end = 28.dp, bottom = 11.dp)
                    .fillMaxWidth()
                    .weight(1f),
                fontWeight = FontWeight.Bold,
                style = titleTextStyle
            )
        }
        Text(
            text = stringResource(id = R.string.chose_nominal),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 14.dp).fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            style = titleTextStyle
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            nominalsList.forEachIndexed { index, nominal ->
                val gg = if (nominal == stringResource(R.string.another_price)) {
                    1f
                } else {
                    0.5f
                }
                Text(
                    text = nominal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(gg)
                        .clickable {
                            // The index is stored before the chip text is passed on. The value
                            // sent to onValueChange keeps its thousands space, for example "1
                            // 500".
                            setSelectedNominalIndex(index)
                            onItemClicked(nominal)
                        }
                        .background(
                            color = if (selectedNominalIndex.value == index) Color.Black else Color.White,
                            shape = RoundedCornerShape(50.dp)
                        )
                        .padding(8.dp),
                    color = if (selectedNominalIndex.value == index) Color.White else Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = titleTextStyle
                )
            }
        }
        // The free-amount field is drawn only while showPlaceholder is true. It reads and writes
        // the same text state used for index 0.
        if (showPlaceholder.value) {
            LabelAndPlaceHolder(
                text = text,
                onValueChange = onValueChange,
                onFocusChange = onFocusChange,
                placeHolder = stringResource(R.string.set_nominal),
                showPlaceHolder = true,
            )
        }
        Text(
            text = stringResource(id = R.string.chose_card_design),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 14.dp).fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            style = titleTextStyle
        )
        // The amount and the number placeholder are overlaid on the image. Their 32.dp inset is
        // the image's 16.dp side padding plus 16.dp.
        Box(
            modifier = Modifier
        ) {

            // Отображаем изображение
            Box(
                modifier = Modifier
                    .height(226.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(4.dp))
            ) {
                val context = LocalContext.current
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // Текст поверх изображения
            val displayText = selectedNominalText.replace(Regex("\\D"), "") // Удаляем все нецифровые символы
            // Non-digits are removed, so the chip text "1 500" is drawn on the card as "1500". A
            // label with no digits is drawn as an empty string.
            Text(
                text = displayText,
                modifier = Modifier
                    .padding(start = 32.dp, top = 16.dp)
                    .align(Alignment.TopStart),
                color = if (isLightGiftCardBackground.value) Color.Black else Color.White,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(id = R.string.gift_card_number_placeholder),
                modifier = Modifier
                    .padding(end = 32.dp, bottom = 16.dp)
                    .align(Alignment.BottomEnd),
                color = if (isLightGiftCardBackground.value) Color.Black else Color.White,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
        }
        // Receives the chip text with its space, not the digits-only card text.
        CardSelectorComponent(
            imagesState = imagesState,
            imagesSelectedState = imagesSelectedState,
            text = selectedNominalText,
            onImageClicked = onImageClicked
        )

        Spacer(modifier = Modifier.size(8.dp))
        // Receives the column's scroll state together with the field states and callbacks.
        ChoiceTabs(
            textReceiverName,
            textGiverName,
            textGiverTelephone,
            textReceiverTelephone,
            textCongratulation,
            textEmail,
            onValueChangeGiverName,
            onValueChangeReceiverName,
            onValueChangeEmail,
            onValueChangeGiverTelephone,
            onValueChangeReceiverTelephone,
            onValueChangeCongratulation,
            isGiverEmailDisabled,
            isGiverTelephoneDisabled,
            isRecipientCardButtonClicked,
            isGiverCardButtonClicked,
            selectedImageIndex,
            dropReceiverDate,
            scrollState
        )
        Spacer(modifier = Modifier.size(24.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButtonChose(
                checked = isCheckedTermsOfSale.value,
                onCheckedChange = {
                    isCheckedTermsOfSale.value = it
                }
            )
            Text(
                text = stringResource(id = R.string.sale_agreement),
                fontWeight = FontWeight.Normal,
                style = titleTextStyle
            )
            Text(
                text = stringResource(R.string.terms_of_sale),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .composed {
                        // Same no-ripple click as the column. The underlined text acts as a link
                        // to the terms.
                        clickable(interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                getTermsOfSale.invoke()
                            })
                    },
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Start,
                    fontFamily = getFontFamily(),
                )
            )
        }

        Spacer(modifier = Modifier.size(24.dp))

        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)

        // isButtonEnable is evaluated twice, once for the colours and once for enabled. Both calls
        // must get the same arguments, or the button can look enabled while it is disabled, or the
        // reverse.
        val colors = if (isButtonEnable(
                text = text,
                textNominal = textNominal,
                textGiverName = textGiverName,
                textReceiverName = textReceiverName,
                textGiverTelephone = textGiverTelephone,
                textReceiverTelephone = textReceiverTelephone,
                isCheckedAgreement = isCheckedTermsOfSale,
                selectedImageIndex = selectedImageIndex,
                textEmailFromAuth = textEmail,
                payButtonIsEnable = payButtonDisableState
            )
        ) ButtonColors(
            Color.Black, Color.White, Color.Black, Color.Black
        )
        else ButtonColors(Color.Gray, Color.White, Color.Gray, Color.Gray)
        Button(
            modifier = buttonModifier,
            onClick = {
                focusManager.clearFocus()
                onClickBuyCard.invoke()
            },
            enabled =
            isButtonEnable(
                text = text,
                textNominal = textNominal,
                textGiverName = textGiverName,
                textReceiverName = textReceiverName,
                textGiverTelephone = textGiverTelephone,
                textReceiverTelephone = textReceiverTelephone,
                isCheckedAgreement = isCheckedTermsOfSale,
                selectedImageIndex = selectedImageIndex,
                textEmailFromAuth = textEmail,
                payButtonIsEnable = payButtonDisableState
            ),
            shape = RoundedCornerShape(2.dp),
            colors = colors
        ) {
            Text(
                text = stringResource(R.string.buy_card),
                fontWeight = FontWeight.Normal, fontSize = 17.sp,
            )
        }
        Text(
            text = stringResource(R.string.FAQ),
            modifier = Modifier.padding(start = 16.dp, top = 48.dp, bottom = 16.dp),
            style = titleTextStyle
        )
        Divider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
        )
        // Shares the outer scroll state with ChoiceTabs.
        FAQSection(
            modifier = Modifier,
            faqState,
            onFAQItemClicked,
            scrollState
        )
    }
}
