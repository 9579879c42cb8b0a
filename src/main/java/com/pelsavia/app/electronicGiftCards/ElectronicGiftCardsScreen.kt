/*
 * Builds the electronic gift card purchase screen in Compose. The view-model overload of
 * ElectronicGiftCardsScreen collects each view model flow into State and passes those states, with
 * bound handler references, to Content. Content draws the nominal chips, an optional custom amount
 * field, a large card preview, the template grid, the form tabs, the terms checkbox, the buy
 * button and the FAQ list. Content holds the current form page, which ChoiceTabs keeps in step
 * with its pager and isButtonEnable reads to decide which fields are required. The check bottom
 * sheet is composed only while showBottomSheetState is true.
 */
package com.pelsavia.app.electronicGiftCards

import android.net.Uri
import android.util.Patterns
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.TextStyles.titleTextStyle
import com.pelsavia.app.compose.getFontFamily
import com.pelsavia.app.compose.noRippleClickable
import com.pelsavia.app.models.CardNominalDom
import com.pelsavia.app.models.GiftCardNominalsDom
import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom
import com.pelsavia.app.utils.compose.PhoneMask
import com.pelsavia.app.utils.compose.PhoneVisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A simpler variant driven by local state: the top bar button and either tab open a
 * ModalBottomSheet, and dismissing the sheet closes it. The caller's coroutine scope is used only
 * to animate the sheet in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElectronicGiftCardsScreen(
    coroutineScope: CoroutineScope,
    onNavigateBack: () -> Unit
) {

    // Skipping the partial state makes show() go straight to the expanded sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    // Index of the selected tab; 0 and 1 match the two tabs below.
    val selectedOption = remember { mutableStateOf(0) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_back_arrow),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                },
                actions = {
                    Button(onClick = { isBottomSheetOpen.value = true }) {
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = stringResource(id = R.string.proceed).uppercase(),
                            style = TextStyles.titleTextStyle,
                            color = Color.White
                        )
                    }
                }
            )
        },

        ) { paddingValues ->
        if (isBottomSheetOpen.value) {
            // The sheet exists only while the flag is true. Its dismiss request clears the flag,
            // which removes it from composition.
            ModalBottomSheet(
                onDismissRequest = {
                    isBottomSheetOpen.value = false
                },
                sheetState = sheetState
            ) {

            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            TabRow(selectedTabIndex = selectedOption.value) {
                // Each tab stores its index, launches show() on the caller's scope and sets the
                // flag, so a tab tap also opens the sheet.
                Tab(
                    selected = selectedOption.value == 0,
                    onClick = {
                        selectedOption.value = 0
                        coroutineScope.launch { sheetState.show() }
                        isBottomSheetOpen.value = true
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.for_myself).uppercase(),
                            fontSize = 15.sp,
                            style = TextStyles.titleTextStyle,
                        )
                    }
                )

                Tab(
                    selected = selectedOption.value == 1,
                    onClick = {
                        selectedOption.value = 1
                        coroutineScope.launch { sheetState.show() }
                        isBottomSheetOpen.value = true
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.as_present).uppercase(),
                            fontSize = 15.sp,
                            style = TextStyles.titleTextStyle,
                        )
                    }
                )
            }


        }

    }
}

// Entry point of the electronic gift cards screen: collects the view model's state, wires its
// handlers into the screen body, and shows the bottom sheet while it is open.
@Composable
fun ElectronicGiftCardsScreen(
    onClickBack: () -> Unit,
    viewModel: IElectronicGiftCardsViewModel
) {
    // Each flow is collected with lifecycle awareness, so collection stops while the screen is
    // below the started state. The State objects themselves are passed down, and their values are
    // read where they are used.
    val images = viewModel.images.collectAsStateWithLifecycle()
    val imageSelected = viewModel.imageSelectedState.collectAsStateWithLifecycle()
    val text = viewModel.text.collectAsStateWithLifecycle()
    val textNominal = viewModel.textNominal.collectAsStateWithLifecycle()
    val showPlaceholder = viewModel.showPlaceholder.collectAsStateWithLifecycle()
    val selectedImage = viewModel.selectedImage.collectAsStateWithLifecycle()
    val textReceiverName = viewModel.textReceiverName.collectAsStateWithLifecycle()
    val textGiverName = viewModel.textGiverName.collectAsStateWithLifecycle()
    val textGiverTelephone = viewModel.textGiverTelephone.collectAsStateWithLifecycle()
    val textReceiverTelephone = viewModel.textReceiverTelephone.collectAsStateWithLifecycle()
    val textCongratulation = viewModel.textCongratulation.collectAsStateWithLifecycle()
    val textEmail = viewModel.textEmail.collectAsStateWithLifecycle()
    val faq = viewModel.faq.collectAsStateWithLifecycle()
    val isGiverEmailFieldDisabled = viewModel.isGiverEmailFieldDisabled.collectAsStateWithLifecycle()
    val isGiverTelephoneFieldDisabled = viewModel.isGiverTelephoneFieldDisabled.collectAsStateWithLifecycle()
    val nominals = viewModel.nominals.collectAsStateWithLifecycle()
    val selectedNominalIndex = viewModel.selectedNominalIndex.collectAsStateWithLifecycle()
    val isLightGiftCardBackground =  viewModel.isLightGiftCardBackground.collectAsStateWithLifecycle()
    val payButtonDisableState = viewModel.payButtonDisableState.collectAsStateWithLifecycle()
    // Handlers are bound references to the view model; the buy button is wired to
    // showCheckInfoBottomSheet.
    Content(
        imagesState = images,
        imagesSelectedState = imageSelected,
        text = text,
        textNominal = textNominal,
        onValueChange = viewModel::onValueChange,
        onFocusChange = viewModel::onFocusChange,
        onClickBack = onClickBack,
        onValueChangeGiverName = viewModel::onValueChangeGiverName,
        onValueChangeReceiverName = viewModel::onValueChangeReceiverName,
        onValueChangeEmail = viewModel::onValueChangeEmail,
        onValueChangeGiverTelephone = viewModel::onValueChangeGiverTelephone,
        onValueChangeReceiverTelephone = viewModel::onValueChangeReceiverTelephone,
        onValueChangeCongratulation = viewModel::onValueChangeCongratulation,
        showPlaceholder = showPlaceholder,
        onItemClicked = viewModel::onItemClicked,
        selectedImageState = selectedImage,
        onImageClicked = viewModel::onImageClicked,
        onClickBuyCard = viewModel::showCheckInfoBottomSheet,
        textGiverName = textGiverName,
        textReceiverName = textReceiverName,
        textGiverTelephone = textGiverTelephone,
        textReceiverTelephone = textReceiverTelephone,
        textCongratulation = textCongratulation,
        textEmail = textEmail,
        faqState = faq,
        onFAQItemClicked = viewModel::onFAQItemClicked,
        isGiverEmailDisabled = isGiverEmailFieldDisabled,
        isGiverTelephoneDisabled = isGiverTelephoneFieldDisabled,
        getTermsOfSale = viewModel::goToSaleTerms,
        nominals = nominals,
        dropReceiverDate = viewModel::dropReceiverDate,
        selectedNominalIndex = selectedNominalIndex,
        setSelectedNominalIndex = viewModel::setSelectedNominalIndex,
        isLightGiftCardBackground = isLightGiftCardBackground,
        payButtonDisableState = payButtonDisableState
    )

    // showBottomSheetState is read by delegation as a Compose State rather than collected, so this
    // composable recomposes when it flips. The sheet leaves composition, losing its remembered
    // state, as soon as the value is false.
    val isOpenBottomSheet by viewModel.showBottomSheetState
    if (isOpenBottomSheet) {
        ElectronicGiftCardsBottomSheet(
            viewModel = viewModel,
        )
    }
}

/**
 * Draws the scrollable form top to bottom from the states and callbacks it is given. Local state
 * covers the terms checkbox, two error flags for the name fields and the current form page.
 * Everything typed goes back through the callbacks.
 */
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
    selectedImageState: State<TemplateDom?>,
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
    // Used by the background tap and the buy button to drop focus.
    val focusManager = LocalFocusManager.current
    // Rebuilt on every recomposition. A fixed nominal (amountFrom equal to amountTo) becomes its
    // amount with a space before the last three digits, and a range becomes the another-price
    // label. Example: 5000 gives "5 000" and 25000 gives "25 000". The split assumes the amount
    // has at least three digits.
    val nominalsList: MutableList<String> = mutableListOf()
    nominals.value?.items?.forEach { cardNominalDom ->
        nominalsList.add(
            if (cardNominalDom.amountFrom == cardNominalDom.amountTo) {
                cardNominalDom.amountTo.toString().run {
                    this.substring(0, this.length - 3) + " " + this.substring(this.length - 3)
                }
            } else {
                stringResource(R.string.another_price)
            }
        )
    }
    // Index 0 and negative indexes show the typed amount; a positive index shows the chip text at
    // that position. Example with the preview nominals: index 2 gives "10 000", while index 0, the
    // range chip, shows whatever was typed.
    val selectedNominalText =
        if (selectedNominalIndex.value == 0) {
            text.value
        } else if (selectedNominalIndex.value > 0) {
            nominalsList[selectedNominalIndex.value]
        } else {
            text.value
        }
    // The terms box starts checked and lives only here, so it resets whenever Content leaves
    // composition.
    val isCheckedTermsOfSale = remember {
        mutableStateOf(true)
    }
    // The chosen template's image wins; otherwise the first template's image is used. The value is
    // null while there are no templates.
    val imageUrl =
        selectedImageState.value?.imageUrl ?: imagesState.value?.items?.firstOrNull()?.imageUrl
    // These two flags are handed to ChoiceTabs as the receiver-name and giver-name error states.
    // When either is true, the matching field turns red.
    val isRecipientCardButtonClicked = remember {
        mutableStateOf(false)
    }
    val isGiverCardButtonClicked = remember {
        mutableStateOf(false)
    }
    // Passed to ChoiceTabs as tabPage, so it holds the current form page, 0 or 1. isButtonEnable
    // reads the same value as pagerBucket.
    val selectedImageIndex = remember {
        mutableIntStateOf(0)
    }

    // Shared with ChoiceTabs and FAQSection so they can scroll this whole column, for example to
    // bring the last FAQ answer into view.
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
                clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title's weight makes it take all the width left after the back button.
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
        // The another-price chip gets weight 1 and each fixed chip 0.5. With the preview nominals
        // (one range, three fixed), the total weight is 2.5, so the range chip takes 40% of the
        // row and each fixed chip 20%.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            nominalsList.forEachIndexed { index, nominal ->
                val nominalWeight = if (nominal == stringResource(R.string.another_price)) {
                    1f
                } else {
                    0.5f
                }
                Text(
                    text = nominal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(nominalWeight)
                        .clickable {
                            // The index is stored before onItemClicked receives the chip's display
                            // text, for example "5 000" with its space. A selected chip is drawn
                            // white on black.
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
        // The custom amount field appears only while showPlaceholder is true. LabelAndPlaceHolder
        // calls onFocusChange when the field reports losing focus.
        if (showPlaceholder.value) {
            LabelAndPlaceHolder(
                text = text,
                onValueChange = onValueChange,
                onFocusChange = onFocusChange,
                textLabel = stringResource(R.string.set_nominal),
            )
        }
        Text(
            text = stringResource(id = R.string.chose_card_design),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 14.dp).fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            style = titleTextStyle
        )
        // The overlay texts align inside the outer Box, whose image is inset 16dp. Their 32dp
        // padding therefore places them 16dp inside the image.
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
            // Only digits are shown, so "5 000" appears as "5000". The text colour follows
            // isLightGiftCardBackground.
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
        // The grid gets the same amount text, so every thumbnail shows the chosen nominal.
        CardSelectorComponent(
            imagesState = imagesState,
            imagesSelectedState = imagesSelectedState,
            nominal = selectedNominalText,
            onImageClicked = onImageClicked
        )

        Spacer(modifier = Modifier.size(8.dp))
        // Arguments follow ChoiceTabs' parameter order. The two click flags land on
        // errorStateCardReceiver and errorStateNameGiverCart, and selectedImageIndex lands on
        // tabPage.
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
            // Toggling only changes the local checkbox state. The text beside it opens the terms
            // through getTermsOfSale, without a ripple.
            RadioButtonChose(
                isChecked = isCheckedTermsOfSale.value,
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

        // Shared width and 16dp side insets for the buy button.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)

        // The same check runs twice: here for the colours and in the button below for enabled.
        // Both read the same states, so the grey look and the disabled state stay together. Any
        // change to the arguments must be made in both calls.
        val colors = if (isButtonEnable(
                numberEdit = text,
                numberNominalEdit = textNominal,
                giverNameEdit = textGiverName,
                receiverNameEdit = textReceiverName,
                giverNumberEdit = textGiverTelephone,
                receiverNumberEdit = textReceiverTelephone,
                secondCheckBucket = isCheckedTermsOfSale,
                pagerBucket = selectedImageIndex,
                emailTest = textEmail,
                tradingUnderway = payButtonDisableState
            )
        ) ButtonColors(
            Color.Black, Color.White, Color.Black, Color.Black
        )
        else ButtonColors(Color.Gray, Color.White, Color.Gray, Color.Gray)
        // Focus is cleared before onClickBuyCard runs, which also closes the keyboard of a focused
        // field.
        Button(
            modifier = buttonModifier,
            onClick = {
                focusManager.clearFocus()
                onClickBuyCard.invoke()
            },
            enabled =
            isButtonEnable(
                numberEdit = text,
                numberNominalEdit = textNominal,
                giverNameEdit = textGiverName,
                receiverNameEdit = textReceiverName,
                giverNumberEdit = textGiverTelephone,
                receiverNumberEdit = textReceiverTelephone,
                secondCheckBucket = isCheckedTermsOfSale,
                pagerBucket = selectedImageIndex,
                emailTest = textEmail,
                tradingUnderway = payButtonDisableState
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
        // The FAQ list receives the column's scroll state so it can scroll the whole screen.
        FAQSection(
            modifier = Modifier,
            faqState,
            onFAQItemClicked,
            scrollState
        )
    }
}

//主按钮是否可用
private fun isButtonEnable(numberEdit: State<String>, numberNominalEdit: State<String>,
                           giverNameEdit: State<String>, receiverNameEdit: State<String>,  //收发卡人
                           giverNumberEdit: State<String>, receiverNumberEdit: State<String>, //收发卡人
                           secondCheckBucket: State<Boolean>, pagerBucket: State<Int>,
                           emailTest: State<String>, tradingUnderway: State<Boolean>) //邮箱
        = secondCheckBucket.value && //复选框
        Patterns.EMAIL_ADDRESS.matcher(emailTest.value).matches() && //邮箱
        (numberEdit.value.isNotBlank() || numberNominalEdit.value.isNotBlank()) &&
        (if (pagerBucket.value == 0) {//第0页只需赠送人信息，其他页还需接收人信息
            // Page 0 needs only a giver name and an 11-character giver phone. The phone field
            // keeps digits only, so an 11-digit number passes and a 10-digit one does not. Before
            // this step, the checkbox must be ticked, the email must match Patterns.EMAIL_ADDRESS,
            // and at least one of the two amount texts must be non-blank.
            giverNameEdit.value.isNotBlank() && giverNumberEdit.value.isNotBlank() && giverNumberEdit.value.length == 11
        } else {
            // Any other page also needs a receiver name and an 11-character receiver phone. In
            // every case, a true tradingUnderway keeps the button off.
            giverNameEdit.value.isNotBlank() && receiverNameEdit.value.isNotBlank()
                    && giverNumberEdit.value.isNotBlank() && giverNumberEdit.value.length == 11
                    && receiverNumberEdit.value.isNotBlank() && receiverNumberEdit.value.length == 11
        }) &&
        !tradingUnderway.value //禁用

//用户名：为空或以字母开头
internal fun String.isNameValidate() = isBlank() || (this.first().isLetter())

/**
 * Reports whether the soft keyboard is showing: a bottom IME inset above zero counts as visible.
 * rememberUpdatedState keeps one State object whose value is refreshed on each recomposition as
 * the inset changes.
 */
@Composable
fun keyboardAsState(): State<Boolean> { //键盘
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(isImeVisible)
}

// Lays out the template images in rows of five and outlines the selected one.
@Composable
private fun CardSelectorComponent(
    modifier: Modifier = Modifier,
    imagesState: State<GiftCardTemplatesDom?>,
    imagesSelectedState: State<Int>,
    nominal: String,
    onImageClicked: (TemplateDom, Int) -> Unit
) {
    // Thumbnail size comes from the screen width. Example at 360dp: (360 − 3 × 4 − 30) / 5 =
    // 63.6dp wide, and 63.6 / 1.5 = 42.4dp high.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val spacingDp = 3.dp
    val itemsInRow = 5
    val itemWidth: Dp = (screenWidth - spacingDp * (itemsInRow - 1) - 30.dp) / itemsInRow
    val aspectRatio = 1.5f // width:height ratio
    val itemHeight = itemWidth / aspectRatio


    // Nothing is drawn until templates arrive.
    imagesState.value?.let {
        Column(
            modifier = modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows hold five items, the same count the width formula divides by.
            it.items.chunked(5).forEachIndexed { indexRow, row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacingDp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The border and the click both use getPosition for the item's index, and the
                    // selection is compared against imagesSelectedState. Rows 0 to 2 map to 0 to
                    // 14, while row 3 starts at 17.
                    row.forEachIndexed { index, item ->
                        Box(
                            modifier = Modifier
                                .height(itemHeight)
                                .width(itemWidth)
                                .border(
                                    1.dp,
                                    if (getPosition(indexRow, index) == imagesSelectedState.value)
                                        Color.Black
                                    else
                                        Color.Transparent,
                                    RoundedCornerShape(3.dp)
                                )
                                .background(Color.Transparent),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The click sits on the padded image inside the bordered box, so the
                            // border frames a 2dp by 3dp gap around the image.
                            val imageModifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 2.dp, vertical = 3.dp)
                                .clickable {
                                    onImageClicked(item, getPosition(indexRow, index))
                                }

                            AsyncImage(
                                model = ImageRequest.Builder(
                                    context = LocalContext.current
                                )
                                    .data(item.imageUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = imageModifier
                            )

                            // These texts are a miniature of the large preview: the same
                            // digits-only amount and card-number placeholder at 4sp and 3sp. The
                            // colour follows each template's lightBg rather than the screen's
                            // isLightGiftCardBackground.
                            Text(
                                text = nominal.replace(Regex("\\D"), ""),// removing all non-digit chars
                                modifier = Modifier.padding(start = 7.dp, top = 6.dp)
                                    .align(Alignment.TopStart),
                                color = if (item.lightBg) Color.Black else Color.White,
                                style = TextStyle(
                                    fontSize = 4.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )

                            Text(
                                text = stringResource(R.string.gift_card_number_placeholder),
                                modifier = Modifier.padding(end = 7.dp, bottom = 5.dp)
                                    .align(Alignment.BottomEnd),
                                color = if (item.lightBg) Color.Black else Color.White,
                                style = TextStyle(
                                    fontSize = 3.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lists the FAQ items in order with a 24dp gap below. It only forwards taps to onFAQItemClicked;
 * whether an item is open comes from its isOpened.
 */
@Composable
fun FAQSection(
    modifier: Modifier = Modifier,
    faqState: State<List<FAQItem>>,
    onFAQItemClicked: (FAQItem) -> Unit,
    contentScrollState: ScrollState
) {
    val coroutineScope = rememberCoroutineScope()
    val faqItems = faqState.value
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        faqItems.forEachIndexed { index, faqItem ->
            FAQItem(
                item = faqItem,
                onFAQClicked = {
                    // Opening the last item scrolls the content so it stays visible
                    if (index == faqItems.lastIndex) {
                        // The scroll is launched before onFAQItemClicked is called. It runs on
                        // every tap of the last item, whether that tap opens or closes it, and
                        // targets the shared column's maxValue.
                        coroutineScope.launch {
                            contentScrollState.animateScrollTo(contentScrollState.maxValue)
                        }
                    }
                    onFAQItemClicked(it)
                }
            )
        }

        // Provide bottom spacing
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Draws one FAQ row: the question, and while isOpened the answer. The right chevron is rotated to
 * point up when open and down when closed, and only the chevron reacts to taps. The modifier
 * parameter is reused on the row, inner column, texts and divider, so anything passed in applies
 * to each.
 */
@Composable
private fun FAQItem(
    modifier: Modifier = Modifier,
    item: FAQItem,
    onFAQClicked: (FAQItem) -> Unit
) {
    Row(
        modifier = modifier
            .background(if (item.isOpened) colorResource(R.color.gray_for_divider) else Color.White)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = item.question,
                modifier = modifier.fillMaxWidth(),
                fontSize = 15.sp,
                style = TextStyles.textNormal,
                color = if (item.isOpened) colorResource(R.color.gray_for_text_faq) else Color.Black,
                textAlign = TextAlign.Start,
            )

            item.hyperlinkPart?.let { hyperlinkPart ->
                val uriHandler = LocalUriHandler.current
                // The last hyperlinkPart characters of the answer become an underlined link
                val annotatedString = buildAnnotatedString {
                    append(item.answer)
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = item.answer.length - hyperlinkPart,
                        end = item.answer.length
                    )
                    val url =
                        (if (item.isHyperlinkTypeWeb) "https://" else "mailto:") + item.answer.takeLast(
                            hyperlinkPart
                        )
                    // The tag "URL" is what the click handler looks up, so both must use the same
                    // tag.
                    addStringAnnotation(
                        tag = "URL",
                        annotation = url,
                        start = item.answer.length - hyperlinkPart,
                        end = item.answer.length
                    )
                }
                if (item.isOpened) {
                    // A tap is resolved to the URL annotation at its offset, so taps outside the
                    // linked tail find none and do nothing. The link is parsed as a Uri and passed
                    // back as text to the platform URI handler.
                    ClickableText(
                        text = annotatedString,
                        onClick = { offset ->
                            annotatedString.getStringAnnotations("URL", offset, offset)
                                .firstOrNull()
                                ?.let { stringAnnotation ->
                                    val uri = Uri.parse(stringAnnotation.item)
                                    uriHandler.openUri(uri.toString())
                                }
                        },
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = TextStyles.textNormal.copy(
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                        )
                    )
                }
            } ?: run {
                // Answers without a link are shown as plain text, again only while the item is
                // open.
                if (item.isOpened) {
                    Text(
                        text = item.answer,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        fontSize = 14.sp,
                        style = TextStyles.textNormal,
                        textAlign = TextAlign.Start
                    )
                }
            }

        }

        Icon(
            painter = painterResource(id = if (item.isOpened) R.drawable.ic_chevron_right else R.drawable.ic_chevron_right_gray),
            contentDescription = null,
            tint = if (item.isOpened) Color.Gray else colorResource(R.color.gray_for_image_faq),
            modifier = Modifier
                .rotate(if (item.isOpened) -90f else 90f)
                .noRippleClickable {
                    onFAQClicked(item)
                }

        )

    }

    // A divider, inset 16dp, follows every row.
    Divider(
        modifier = modifier.padding(start = 16.dp, end = 16.dp)
    )
}

/**
 * A single labelled text field bound to a State it never writes itself. Edits go to onValueChange
 * after filtering, so the field changes only when the caller updates the state. The flags choose
 * the keyboard and the filtering. errorState turns the cursor and indicator red and shows the
 * error text, and isDisabled greys the text and disables the field.
 */
@Composable
fun LabelAndPlaceHolder(
    text: State<String>,
    onValueChange: (String) -> Unit,
    onFocusChange: () -> Unit = {},
    textLabel: String,
    isPhone: Boolean = false,
    isNumber: Boolean = false,
    isEmail: Boolean = false,
    errorState: MutableState<Boolean>? = null,
    isDisabled: State<Boolean>? = null
) {
    val focusManager = LocalFocusManager.current
    val isLabelFocused = remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The available width lets the TextField be made 16dp wider and shifted 8dp left. It then
        // overhangs each side by 8dp, and clipToBounds trims the overhang.
        BoxWithConstraints(
            modifier = Modifier.clipToBounds()
        ) {
            TextField(
                value = text.value,
                textStyle = TextStyles.textNormal.copy(
                    color = if (isDisabled?.value == true) colorResource(R.color.gray_custom) else Color.Black,
                    textIndent = TextIndent(0.sp)
                ),
                onValueChange = {
                    // Phone and number fields only accept digits
                    when {
                        // Example: typing "12a3" into a phone or number field forwards "123".
                        // Email input only loses surrounding whitespace.
                        isPhone -> onValueChange(it.filter { char -> char.isDigit() })
                        isNumber -> onValueChange(it.filter { char -> char.isDigit() })
                        isEmail -> onValueChange(it.trim())
                        else -> onValueChange(it)
                    }
                },
                modifier = Modifier
                    .requiredWidth(maxWidth + 16.dp)
                    .offset((-8).dp)
                    .height(54.dp)
                    .onFocusChanged {
                        // onFocusChange runs whenever a focus event reports the field as not
                        // focused.
                        isLabelFocused.value = it.isFocused
                        if (!it.isFocused) {
                            onFocusChange()
                        }
                    },
                keyboardOptions = when {
                    // Every variant uses the Done action, and keyboardActions below clears focus
                    // on Done.
                    isPhone || isNumber -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    }

                    isEmail -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    }

                    else -> {
                        KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        )
                    }
                },
                label = {
                    Text(text = textLabel, color = colorResource(R.color.color_text_field))
                },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                visualTransformation = if (isPhone) {
                    // Only isPhone applies the RU phone mask, and only for display; the value
                    // stays digits only. isNumber fields, used for the phones in TabsUserScreen,
                    // show raw digits.
                    PhoneVisualTransformation(
                        PhoneMask.RU.type,
                        PhoneMask.RU.maskNumber
                    )
                } else {
                    VisualTransformation.None
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    cursorColor = errorState?.value?.let {
                        // A null errorState and a false one both give the normal colour; only true
                        // gives red.
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                    focusedIndicatorColor = errorState?.value?.let {
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                    unfocusedIndicatorColor = errorState?.value?.let {
                        if (it) colorResource(R.color.red_custom) else colorResource(R.color.color_text_field)
                    } ?: colorResource(R.color.color_text_field),
                ),
                enabled = isDisabled?.value?.not() ?: true
            )
        }
        // Each field is followed by either the error text or a 16dp spacer.
        if (errorState?.value == true) {
            Text(
                text = stringResource(id = R.string.gift_card_error_message),
                color = colorResource(R.color.red_custom),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.titleTextStyle
            )
        } else {
            Spacer(modifier = Modifier.height(height = 16.dp))
        }
    }
}

// Tabbed section of the electronic gift card screen: a tab row over a pager with two pages,
// one for each card form.
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ChoiceTabs(
    textReceiverName: State<String>,
    textGiverName: State<String>,
    textGiverTelephone: State<String>,
    textReceiverTelephone: State<String>,
    textCongratulation: State<String>,
    textEmail: State<String>,
    onValueChangeGiverName: (String) -> Unit,
    onValueChangeReceiverName: (String) -> Unit,
    onValueChangeEmail: (String) -> Unit,
    onValueChangeGiverTelephone: (String) -> Unit,
    onValueChangeReceiverTelephone: (String) -> Unit,
    onValueChangeCongratulation: (String) -> Unit,
    isGiverEmailDisabled: State<Boolean>,
    isGiverTelephoneDisabled: State<Boolean>,
    errorStateCardReceiver: MutableState<Boolean>,
    errorStateNameGiverCart: MutableState<Boolean>,
    tabPage: MutableIntState,
    dropReceiverDate: () -> Unit,
    contentScrollState: ScrollState
) {

    // The pager has two pages: page 0 renders the form with isAsPresent false and page 1 with it
    // true.
    val pagerState = rememberPagerState(initialPage = 0) { 2 }

    // Keeps tabPage in step with the pager, including swipes.
    LaunchedEffect(pagerState) {
        // tabPage is read before it is overwritten, so dropReceiverDate runs only when the pager
        // returns to page 0 from another page. Going from 1 to 0 calls it; the first emission of
        // page 0, with tabPage already 0, does not.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page == 0 && tabPage.intValue != 0) dropReceiverDate()
            tabPage.intValue = page
        }
    }

    // This scope is tied to ChoiceTabs' composition and is handed to the tab-click launchers,
    // which are built and invoked at once.
    val coroutineScope = rememberCoroutineScope()

    val manager = LocalFocusManager.current

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The tab row is inset 40dp, and the indicator is a fixed 100dp wide under the current
        // page. The row's own divider is blanked; the HorizontalDivider below replaces it across
        // the Box's full padded width.
        PrimaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(horizontal = 40.dp),
            containerColor = Color.White,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(pagerState.currentPage),
                    width = 100.dp,
                    color = Color.Black,
                )
            },
            divider = {},
            tabs = {
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = {
                        ChoiceTabsTabZeroLauncher(
                            scope = coroutineScope,
                            pagerState = pagerState,
                            tabPage = tabPage,
                            dropReceiverDate = dropReceiverDate
                        )()
                    },
                    modifier = Modifier,
                    text = {
                        ProfileText(
                            R.string.electronic_gift_card_choice_tabs_first_title,
                            12,
                            FontWeight.SemiBold,
                            5.dp
                        )
                    },
                )
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = {
                        ChoiceTabsTabOneLauncher(
                            scope = coroutineScope,
                            pagerState = pagerState,
                            tabPage = tabPage
                        )()
                    },
                    modifier = Modifier,
                    text = {
                        ProfileText(
                            R.string.electronic_gift_card_choice_tabs_second_title,
                            12,
                            FontWeight.SemiBold,
                            5.dp
                        )
                    },
                )
            })
        HorizontalDivider(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = colorResource(R.color.gray_for_divider40)
        )
    }
    // Focus is cleared whenever a page's content is composed, so switching pages drops the
    // keyboard.
    HorizontalPager(
        state = pagerState,
    ) { tabIndex ->
        manager.clearFocus()
        when (tabIndex) {
            // Page 0 passes no receiver error state, so TabsUserScreen uses its default. Page 1
            // passes both error states.
            0 -> TabsUserScreen(
                textCardReceiver = textReceiverName,
                textNameGiverCart = textGiverName,
                textPhoneGiver = textGiverTelephone,
                textPhoneReceiver = textReceiverTelephone,
                textCongratulationValue = textCongratulation,
                textEmail = textEmail,
                onValueChangeGiverName = onValueChangeGiverName,
                onValueChangeReceiverName = onValueChangeReceiverName,
                onValueChangeEmail = onValueChangeEmail,
                onValueChangeGiverTelephone = onValueChangeGiverTelephone,
                onValueChangeReceiverTelephone = onValueChangeReceiverTelephone,
                onValueChangeCongratulation = onValueChangeCongratulation,
                isAsPresent = false,
                isGiverEmailDisabled = isGiverEmailDisabled,
                isGiverTelephoneDisabled = isGiverTelephoneDisabled,
                errorStateNameGiverCart = errorStateNameGiverCart,
                contentScrollState = contentScrollState
            )

            else ->
                TabsUserScreen(
                    textCardReceiver = textReceiverName,
                    textNameGiverCart = textGiverName,
                    textPhoneGiver = textGiverTelephone,
                    textPhoneReceiver = textReceiverTelephone,
                    textCongratulationValue = textCongratulation,
                    textEmail = textEmail,
                    onValueChangeGiverName = onValueChangeGiverName,
                    onValueChangeReceiverName = onValueChangeReceiverName,
                    onValueChangeEmail = onValueChangeEmail,
                    onValueChangeGiverTelephone = onValueChangeGiverTelephone,
                    onValueChangeReceiverTelephone = onValueChangeReceiverTelephone,
                    onValueChangeCongratulation = onValueChangeCongratulation,
                    isAsPresent = true,
                    isGiverEmailDisabled = isGiverEmailDisabled,
                    isGiverTelephoneDisabled = isGiverTelephoneDisabled,
                    errorStateCardReceiver = errorStateCardReceiver,
                    errorStateNameGiverCart = errorStateNameGiverCart,
                    contentScrollState = contentScrollState
                )
        }
    }
}

// Giver input fields; when the card is a present, the receiver fields and the congratulation text are shown too.
@Composable
fun TabsUserScreen (
 textNameGiverCart: State<String>,
 textCardReceiver: State<String>,
 textPhoneGiver: State<String>,
 textPhoneReceiver: State<String>,
 textCongratulationValue: State<String>,
 textEmail: State<String>,
 onValueChangeGiverName : (String)->Unit,
 onValueChangeReceiverName : (String)->Unit,
 onValueChangeEmail : (String)->Unit,
 onValueChangeGiverTelephone : (String)->Unit,
 onValueChangeReceiverTelephone : (String)->Unit,
 onValueChangeCongratulation : (String)->Unit,
 isAsPresent : Boolean,
 isGiverEmailDisabled : State<Boolean>,
 isGiverTelephoneDisabled : State<Boolean>,
 errorStateCardReceiver : MutableState<Boolean> = mutableStateOf(false),
 errorStateNameGiverCart : MutableState<Boolean> = mutableStateOf(false),
 contentScrollState : ScrollState
){
    // The Column's arrangement and alignment are passed by position.
    Column(modifier = Modifier,Arrangement.Top,Alignment.Start) {

        Spacer(modifier = Modifier.size(16.dp))

        // Without a present, only the giver's name, email and phone are shown, with short labels.
        // The giver phone uses isNumber, so it is digits-only with no mask, which matches the
        // 11-character check in isButtonEnable.
        if(!isAsPresent) {
            LabelAndPlaceHolder(
                textNameGiverCart,
                onValueChangeGiverName,
                textLabel = stringResource(R.string.name_card_giver_short),
                errorState = errorStateNameGiverCart
            )

            LabelAndPlaceHolder(
                textEmail,
                onValueChangeEmail,
                textLabel = stringResource(R.string.email_card_giver_short),
                isEmail = true,
                isDisabled = isGiverEmailDisabled
            )

            LabelAndPlaceHolder(
                textPhoneGiver,
                onValueChangeGiverTelephone,
                textLabel = stringResource(R.string.phone_card_giver_short),
                isNumber = true,
                isDisabled = isGiverTelephoneDisabled
            )
        }
        else {

            // For a present, the labels are the full ones. The receiver name and phone are marked
            // with "*" and are the extra fields isButtonEnable demands off page 0. The receiver
            // phone has no disabled state.
            LabelAndPlaceHolder(
                textNameGiverCart,
                onValueChangeGiverName,
                textLabel = stringResource(R.string.name_card_giver),
                errorState = errorStateNameGiverCart
            )

            LabelAndPlaceHolder(
                textEmail,
                onValueChangeEmail,
                textLabel = stringResource(R.string.email_card_giver),
                isEmail = true,
                isDisabled = isGiverEmailDisabled
            )

            LabelAndPlaceHolder(
                textPhoneGiver,
                onValueChangeGiverTelephone,
                textLabel = stringResource(R.string.phone_card_giver),
                isNumber = true,
                isDisabled = isGiverTelephoneDisabled
            )

            LabelAndPlaceHolder(
                textCardReceiver,
                onValueChangeReceiverName,
                textLabel = stringResource(R.string.name_card_receiver) + "*",
                errorState = errorStateCardReceiver
            )

            LabelAndPlaceHolder(
                textPhoneReceiver,
                onValueChangeReceiverTelephone,
                textLabel = stringResource(R.string.phone_card_receiver) + "*",
                isNumber = true,
            )

            Spacer(modifier = Modifier.size(8.dp))
            // The congratulation field gets a 240 limit. At 240 characters, the bottom sheet's
            // height formula gives 424 + 22 × 6 = 556dp.
            LabelAndPlaceHolderScrollable(
                textCongratulationValue,
                onValueChangeCongratulation,
                textLabel = stringResource(R.string.text_congratulation),
                textLimit = 240,
                contentScrollState = contentScrollState
            )

            Spacer(modifier = Modifier.size(16.dp))
        }

    }
}

/**
 * A checkbox-style toggle whose state belongs to the caller. IconToggleButton calls
 * onCheckedChange with the negated isChecked, and the image swaps between the checked and
 * unchecked drawables.
 */
@Composable
fun RadioButtonChose(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    IconToggleButton(
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(
                when {
                    isChecked -> R.drawable.checked_box
                    else -> R.drawable.unchecked_box
                }
            ),
            contentDescription = null,
            modifier = Modifier.padding(
                start = 16.dp,
                bottom = 0.dp,
                top = 0.dp,
                end = 8.dp
            )
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ElectronicGiftCardsScreenPreview() {
    // The first nominal is a range and becomes the another-price chip; the other three show as "5
    // 000", "10 000" and "25 000".
    val model = object : IElectronicGiftCardsViewModel {
        override val nominals: StateFlow<GiftCardNominalsDom>
            get() = MutableStateFlow(
                GiftCardNominalsDom(
                    listOf(
                        CardNominalDom(1000, 300000, "", "", "", ""),
                        CardNominalDom(5000, 5000, "", "", "", ""),
                        CardNominalDom(10000, 10000, "", "", "", ""),
                        CardNominalDom(25000, 25000, "", "", "", ""),
                    )
                )
            )
    }
    ElectronicGiftCardsScreen(
        { },
        viewModel = model
    )
}

// Rows after the first are shifted by (indexRow + 1)^2 + 1.
fun getPosition(indexRow: Int, index: Int) =
    when {
        // Row 0 keeps the raw index. Row 1 maps to 5 to 9, row 2 to 10 to 14, and row 3 to 17 to
        // 21. A thumbnail is outlined only when imagesSelectedState holds the number this function
        // gives.
        indexRow != 0 -> index + ((indexRow + 1) * (indexRow + 1)) + 1
        else -> index
    }

// 1.15 for three lines, plus 0.2 for every further line.
fun multiplyHeight(lineCount: Int): Float =
    1.15f + (0.2f * (lineCount - 3))
