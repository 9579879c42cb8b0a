/*
 * Renders a gift card's details sheet. It has a fixed header with a close icon, then a scrolling
 * column with the amount, balance, status, grouped card number and payment date, the recipient and
 * sender, the greeting, a CODE_128 barcode drawn from the card number, a PIN request button, an
 * email field with a send button, and a collapsible list of usage rules. All card data is read
 * from the view model's flows, and the buttons and links only call back into the view model or
 * onClickBack. The terms expansion flag is the one piece of local state shared between functions:
 * the terms block toggles it, the screen reads it to hide its dividers, and expanding it scrolls
 * the screen's scroll state. The send button's enabled state is recomputed from the collected
 * email each time that value changes.
 */
package com.pelsavia.app.view.gift_card

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Patterns
import androidx.annotation.RequiresApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable
import com.pelsavia.app.extensions.formatByPhoneNumber
import com.pelsavia.app.extensions.formatDateTime
import com.pelsavia.app.models.giftCards.CardNominalDom
import com.pelsavia.app.models.giftCards.CustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.giftCards.RecipientDom
import com.pelsavia.app.models.giftCards.TemplateDom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun ElectronicGiftCardInfoBottomSheetScreen(
    viewModel: IElectronicGiftCardsInfoViewModelAction,
    onClickBack: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Leaves 16dp on each side, so the barcode lines up with the 16dp padding used by the rows.
    // For example, a 360dp-wide screen gives a 328dp barcode.
    val barcodeWidth: Dp = screenWidth - 32.dp
    val scrollState = rememberScrollState()
    val clearFocus = LocalFocusManager.current

    // Reading .value directly still subscribes this composable to the flow, so each new card or
    // balance emission recomposes the screen with the fresh value.
    val giftCardState = viewModel.giftCard.collectAsStateWithLifecycle().value
    val giftCardBalance = viewModel.giftCardBalance.collectAsStateWithLifecycle().value
    val getPinCodeButtonEnableState by viewModel.pinCodeEnableState.collectAsStateWithLifecycle()
    val senderEmail by viewModel.emailState.collectAsStateWithLifecycle()
    // remember has no key, so this pattern check runs only on first composition. Later changes are
    // applied by the LaunchedEffect keyed on senderEmail at the end of this function. An empty
    // string does not match the pattern, so the button starts disabled when no email is set.
    var isEmailSendButtonEnabled by remember { mutableStateOf(Patterns.EMAIL_ADDRESS.matcher(senderEmail).matches()) }
    val isVisibleTerms = remember { mutableStateOf(false) }

    // Being focusable and clickable over the whole sheet lets a tap on any empty area clear focus
    // from the email field, which removes its cursor and collapses its label styling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .focusable(true)
            .focusRequester(FocusRequester())
            .noRippleClickable { clearFocus.clearFocus() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A short, thick, rounded divider centred at the top of the sheet, drawn only as
        // decoration above the title row.
        HorizontalDivider(
            modifier = Modifier
                .width(60.dp)
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(5.dp)),
            thickness = 5.dp,
            color = colorResource(R.color.gray_for_divider40)
        )
        // The header row stays outside the scrolling column, so the title and close icon remain
        // visible while the content scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "Электронная подарочная карта",
                style = TextStyles.titleTextStyle.copy(textAlign = TextAlign.Start)
            )
            Image(
                painter = painterResource(R.drawable.ic_close_rounded),
                contentDescription = "close_cross",
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable { onClickBack.invoke() }
            )
        }
        // scrollState is created here and also passed to the terms block, which animates this same
        // column when the terms are expanded.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The balance falls back to the card amount while giftCardBalance is still null. The
            // number is split into groups of four: "123123213213" becomes "1231 2321 3213". A
            // missing number or payment date shows as an empty string.
            ElectronicGiftCardInfoColumnBlock(
                nominal = "${giftCardState?.amount} Рублей",
                balance = if (giftCardBalance == null)
                    "${giftCardState?.amount} Рублей"
                else "$giftCardBalance Рублей",
                cardStatus = if (giftCardState?.isActive == true)
                    "Активен" else "Не активен",
                serialNumber = giftCardState?.number?.chunked(4)?.joinToString(separator = " ") ?: "",
                payDate = giftCardState?.payedAt.formatDateTime("dd.MM.yyyy") ?: ""
            )
            // Kotlin picks this overload of ElectronicGiftCardInfoColumnBlock because of the
            // receiverName, receiverPhone and senderName argument names. A missing recipient or
            // customer field renders as an empty value.
            ElectronicGiftCardInfoColumnBlock(
                receiverName = giftCardState?.recipient?.name ?: "",
                receiverPhone = giftCardState?.recipient?.phone?.formatByPhoneNumber("+7 [000] [000] [00] [00]") ?: "",
                senderName = giftCardState?.customer?.name ?: ""
            )
            // When the greeting text is blank, ElectronicGiftCardInfoColumn shows only the title
            // line.
            ElectronicGiftCardInfoColumn(
                modifier = Modifier.padding(top = 12.dp, bottom = 24.dp),
                title = stringResource(R.string.card_text_congratulation),
                text = giftCardState?.recipient?.congratulationComment ?: ""
            )
            // The barcode bitmap is built during composition. Its width and height are converted
            // to pixels through dpToPx, so the encoded matrix targets the same size the image
            // occupies on screen. When the card number is null, encodeAsBitmap returns null and
            // the request has no data.
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(
                        encodeAsBitmap(
                            giftCardState?.number,
                            imgWidth = barcodeWidth.dpToPx(),
                            imgHeight = 64.dp.dpToPx()
                        )
                    ).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier
                    .height(64.dp)
                    .width(barcodeWidth)
            )
            // The enabled flag comes straight from the view model. The label colour is switched
            // here as well because the disabled content colour in ButtonColors matches the
            // disabled container colour.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                enabled = getPinCodeButtonEnableState,
                onClick = { viewModel.getPinSms() },
                shape = RoundedCornerShape(2.dp),
                colors = ButtonColors(
                    containerColor = Color.Black,
                    contentColor = Color.White,
                    disabledContainerColor = colorResource(R.color.gray_light),
                    disabledContentColor = colorResource(R.color.gray_light)
                ),
            ) {
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.get_pin_code).uppercase(),
                    style = TextStyles.titleTextStyle,
                    color = if (getPinCodeButtonEnableState) Color.White else Color.Gray
                )
            }
            // The field gets the State itself rather than a String, and every edit goes to
            // viewModel.setEmail. The value shown and senderEmail above both update only after the
            // view model's emailState emits the new text.
            EmailReceiver(text = viewModel.emailState.collectAsStateWithLifecycle(), onValueChange = viewModel::setEmail)
            // Enabled only while the current email matches Patterns.EMAIL_ADDRESS, as kept in sync
            // by the LaunchedEffect below. The click hands off to viewModel.sendEmail without
            // passing the address.
            Button(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = isEmailSendButtonEnabled,
                onClick = { viewModel.sendEmail() },
                shape = RoundedCornerShape(2.dp),
                colors = ButtonColors(Color.Black, Color.White, colorResource(R.color.gray_light), Color.Gray),
            ) {
                Text(text = stringResource(R.string.send_gift_card_email).uppercase(), style = TextStyles.titleTextStyle, color = Color.White)
            }
            Spacer(modifier = Modifier.height(40.dp))
            // The top divider is hidden while the terms are expanded, because the terms block then
            // fills with a grey background that marks its edges.
            if (!isVisibleTerms.value)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.color_text_field)
                )
            // The screen's expansion state and scroll state are passed by reference. Toggling
            // inside the block recomposes this screen's divider checks, and expanding scrolls this
            // column.
            ElectronicGiftCardInfoTerms(
                scrollState = scrollState,
                visibilityState = isVisibleTerms,
                onClickBonusProgram = viewModel::showBonusProgram,
                onClickShops = viewModel::showShops,
                onClickSaleTerms = viewModel::showSaleTerms
            )
            // The closing divider and its 40dp bottom space appear only when collapsed. When
            // expanded, the terms column supplies its own 40dp spacer at the end.
            if (!isVisibleTerms.value) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(R.color.color_text_field)
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
    // Keyed on senderEmail, so the pattern check re-runs for each new email emitted by the view
    // model and keeps the send button's enabled state in step with the text.
    LaunchedEffect(senderEmail) {
        isEmailSendButtonEnabled = Patterns.EMAIL_ADDRESS.matcher(senderEmail).matches()
    }
}

/**
 * A labelled email input whose value is owned by the caller through a State. Edits are forwarded
 * through onValueChange, and onFocusChange fires each time the field gains focus.
 */
@Composable
fun EmailReceiver(
    text: State<String>,
    onValueChange: (String) -> Unit,
    onFocusChange: () -> Unit = {},
) {
    val clearFocus = LocalFocusManager.current
    // Tracks focus locally only to decide the label size. The field's value is never stored here.
    val isFieldFocused = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(top = 40.dp, start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Отправить на почту получателя",
            style = TextStyles.titleTextStyle
        )
        // maxWidth from this box is the width the parent allows, and clipToBounds cuts off
        // anything the widened field below draws outside the box.
        BoxWithConstraints(
            modifier = Modifier.clipToBounds()
        ) {
            // requiredWidth makes the field 16dp wider than the space it is given, and the offset
            // moves it 8dp to the left. The overflow is clipped by the surrounding box.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredWidth(maxWidth + 16.dp)
                    .offset(x = (-8).dp)
                    .height(54.dp)
                    .onFocusChanged { focus ->
                        isFieldFocused.value = focus.isFocused
                        // onFocusChanged also reports focus loss, so the callback is limited to
                        // the moment the field becomes focused.
                        if (focus.isFocused) {
                            onFocusChange.invoke()
                        }
                    },
                value = text.value,
                onValueChange = {
                    onValueChange.invoke(it)
                },
                textStyle = TextStyles.textNormal.copy(color = Color.Black, textIndent = TextIndent(firstLine = 0.sp)),
                label = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier,
                                text = "${stringResource(R.string.email)}*",
                                style = TextStyles.textNormal.copy(
                                    fontSize = if (isFieldFocused.value || text.value.isNotEmpty()) 10.sp else 16.sp,
                                )
                            )
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Email
                ),
                keyboardActions = KeyboardActions(
                    onDone = { clearFocus.clearFocus() }
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    cursorColor = colorResource(R.color.color_text_field),
                    focusedIndicatorColor = colorResource(R.color.color_text_field),
                    unfocusedIndicatorColor = colorResource(R.color.color_text_field)
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the card's amount, balance, status, number and payment date as titled rows. Callers pass
 * values already formatted as strings.
 */
@Composable
fun ElectronicGiftCardInfoColumnBlock(
    modifier: Modifier = Modifier,
    nominal: String,
    balance: String,
    cardStatus: String,
    serialNumber: String,
    payDate: String,
) {
    // The caller's modifier applies to this Column only. The divider below is a sibling, so it
    // ends up as a separate child of the caller's layout.
    Column(
        modifier = modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.nominal),
            text = nominal
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.balance),
            text = balance
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.gift_card_status),
            text = cardStatus
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.serial_number),
            text = serialNumber
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.pay_date),
            text = payDate
        )
    }
    // Drawn after the Column, which places it directly below the block in the parent's vertical
    // layout.
    HorizontalDivider(
        modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
        color = colorResource(R.color.color_text_field)
    )
}

/**
 * Overload of the card-details block that shows recipient name, recipient phone and sender name.
 * It is chosen over the other overload by these parameter names.
 */
@Composable
fun ElectronicGiftCardInfoColumnBlock(
    modifier: Modifier = Modifier,
    receiverName: String,
    receiverPhone: String,
    senderName: String,
) {
    Column(
        modifier = modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.name_card_receiver),
            text = receiverName
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.phone_card_receiver),
            text = receiverPhone
        )
        ElectronicGiftCardInfoRow(
            title = stringResource(R.string.name_card_sender),
            text = senderName
        )
    }
    HorizontalDivider(
        modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
        color = colorResource(R.color.color_text_field)
    )
}

/**
 * One "title: value" line. The title is grey and always gets a colon appended, and both texts
 * share the same style.
 */
@Composable
fun ElectronicGiftCardInfoRow(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) {
    // spacedBy(8.dp) keeps an 8dp gap between title and value. Neither text is weighted, so a long
    // value wraps within the space left after the title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "$title:",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        Text(
            text = text,
            style = TextStyles.textNormal
        )
    }
}

/**
 * Stacks the title above the text instead of beside it, for longer content such as the greeting.
 */
@Composable
fun ElectronicGiftCardInfoColumn(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "$title:",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        // A blank or whitespace-only text is skipped entirely, so only the "title:" line remains.
        if (text.isNotBlank())
            Text(
                text = text,
                style = TextStyles.textNormal
            )
    }
}

/**
 * A collapsible rules section. visibilityState is owned by the caller and toggled here, so the
 * caller's own checks on that state recompose together with this block.
 */
@Composable
fun ElectronicGiftCardInfoTerms(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    visibilityState: MutableState<Boolean>,
    onClickBonusProgram: () -> Unit,
    onClickShops: () -> Unit,
    onClickSaleTerms: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(color = if (visibilityState.value) Color(0xFFF0F0F0) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "Правила использования\nподарочных карт",
                style = TextStyles.titleTextStyle.copy(textAlign = TextAlign.Start)
            )
            // The chevron points one way at 90° when collapsed and the opposite way at 270° when
            // expanded. Tapping it is the only way to flip the shared state.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right_gray),
                contentDescription = "close_cross",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(if (visibilityState.value) 270f else 90f)
                    .noRippleClickable { visibilityState.value = !visibilityState.value }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // AnimatedVisibility animates the rules in and out instead of switching them abruptly. The
        // spacers around it stay in place either way.
        AnimatedVisibility(visible = visibilityState.value) {
            ElectronicGiftCardsInfoTermsColumn(
                onClickBonusProgram = onClickBonusProgram,
                onClickShops = onClickShops,
                onClickSaleTerms = onClickSaleTerms
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
    // Runs when the flag changes and on first composition. It acts only when the flag becomes
    // true, animating the shared scroll state to offset 1900 with a spring. That offset is in
    // pixels, not dp, and animateScrollTo stops at the end of the scrollable range if the content
    // is shorter. Collapsing does not scroll back.
    LaunchedEffect(visibilityState.value) {
        if (visibilityState.value) {
            val spec: AnimationSpec<Float> = SpringSpec(stiffness = 400f)
            scrollState.animateScrollTo(1900, animationSpec = spec)
        }
    }
}

/**
 * The numbered rule texts. Three of them carry a tappable link span that invokes the matching
 * callback.
 */
@Composable
fun ElectronicGiftCardsInfoTermsColumn(
    modifier: Modifier = Modifier,
    onClickBonusProgram: () -> Unit,
    onClickShops: () -> Unit,
    onClickSaleTerms: () -> Unit,
) {
    val context = LocalContext.current

    // Offsets below point at the link words at the end of each text
    val aroundShopsFullText = buildAnnotatedString {
        append("3. Подарочной картой можно воспользоваться во всех розничных магазинах maple & fieldway CITY, CASUAL DAY in maple & fieldway CITY, maple & fieldway STREET, maple & fieldway CITY DISCOUNT, maple & fieldway CITY OUTLET, Armani Exchange, Armani Exchange OUTLET, HUGO, EA7 Emporio Armani, Karl Lagerfeld, Aeronautica Militare, Finisterre, Alessandro Manzoni и Lucky Bear (список магазинов и городов может быть изменен компанией в одностороннем порядке). Адреса магазинов доступны по ссылке.")
        addStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            start = 476,
            end = 485
        )
        // The annotation's value is an empty string. The click handler checks only that an
        // annotation exists at the tapped offset, so this value is never read.
        addStringAnnotation(
            tag = "URL",
            annotation = "",
            start = 479,
            end = 485,
        )
    }
    val bonusProgramLoyalityFullText = buildAnnotatedString {
        append("8. Подарочную карту можно использовать совместно с бонусными картами магазина Fashion Club. Подробнее о программе лояльности.")
        addStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            start = 92,
            end = 101
        )
        addStringAnnotation(
            tag = "URL",
            annotation = "",
            start = 92,
            end = 101,
        )
    }
    val saleTermsFullText = buildAnnotatedString {
        append("10. В случае если стоимость товара превышает номинальную сумму денежных средств, находящихся на балансе карты, вы можете совершить доплату банковской картой или наличными средствами.")
        // The offsets below count across all three appended pieces, including this single space.
        // Editing any piece shifts where the underline and the link fall.
        append(" ")
        append("Полные правила использования Электронных подарочных карт доступны по ссылке.")
        addStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            start = 183,
            end = 258
        )
        addStringAnnotation(
            tag = "URL",
            annotation = "",
            start = 183,
            end = 258,
        )
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "1. Вместе с Электронной подарочной картой вы получите пин-код и штрихкод, с помощью них вы можете оплатить ваши покупки в розничном магазине сети.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "2. Срок действия карты составляет 3 года с даты приобретения.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        // onClick receives the tapped character offset. Querying with start and end both equal to
        // it returns only annotations covering that character, so taps on plain text do nothing
        // and a tap inside the span calls onClickShops once.
        ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = aroundShopsFullText,
            style = TextStyles.textNormal.copy(
                color = colorResource(R.color.gray_custom)
            ),
            onClick = {
                aroundShopsFullText.getStringAnnotations(
                    tag = "URL",
                    start = it,
                    end = it
                ).firstOrNull()?.let {
                    onClickShops.invoke()
                }
            }
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "4. Номиналы Подарочных карт суммируются друг с другом.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "5. Проверить баланс Подарочной карты можно на кассе в розничных магазинах.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "6. Карта может быть использована многократно, до исчерпания номинала.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "7. Правила приобретения и использования Подарочных карт могут быть изменены в любой момент, без предварительного уведомления.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        // Same offset lookup as above, against this string's own annotation range. A tap inside it
        // calls onClickBonusProgram.
        ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = bonusProgramLoyalityFullText,
            style = TextStyles.textNormal.copy(
                color = colorResource(R.color.gray_custom)
            ),
            onClick = {
                bonusProgramLoyalityFullText.getStringAnnotations(
                    tag = "URL",
                    start = it,
                    end = it
                ).firstOrNull()?.let {
                    onClickBonusProgram.invoke()
                }
            }
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "9. Подарочной картой можно оплачивать все товары, предоставленные для продажи в магазинах сети.",
            color = colorResource(R.color.gray_custom),
            style = TextStyles.textNormal
        )
        // Same offset lookup. Because the range starts after the space, a tap on the second
        // sentence's span calls onClickSaleTerms, while a tap on the first sentence does nothing.
        ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = saleTermsFullText,
            style = TextStyles.textNormal.copy(
                color = colorResource(R.color.gray_custom)
            ),
            onClick = {
                saleTermsFullText.getStringAnnotations(
                    tag = "URL",
                    start = it,
                    end = it
                ).firstOrNull()?.let {
                    onClickSaleTerms.invoke()
                }
            }
        )
        Spacer(modifier = Modifier.height(40.dp))
    }
}

/**
 * Builds a CODE_128 barcode bitmap for the given text at roughly the requested pixel size. It
 * returns null when contents is null.
 */
private fun encodeAsBitmap(contents: String?, imgWidth: Float, imgHeight: Float): Bitmap? {
    // Trims surrounding whitespace and percent-encodes the text. Uri.encode returns null for null
    // input, which is what makes the early return possible. Digit-only numbers such as
    // "123123213213" pass through unchanged.
    val content: String? = Uri.encode(contents?.trim(), "utf-8")
    if (content == null) return null
    // MARGIN sets the blank quiet zone at each end of the 1D code to 1 module instead of the
    // writer's default.
    val encodeHintType = hashMapOf<EncodeHintType, Any>(EncodeHintType.MARGIN to 1)
    // The requested width and height are converted to whole pixels by truncation. The matrix may
    // come back wider than requested when the code needs more modules than that width holds, so
    // the bitmap below is sized from the matrix, not from the arguments.
    val bitMatrix = MultiFormatWriter().encode(
        content,
        BarcodeFormat.CODE_128,
        imgWidth.toInt(),
        imgHeight.toInt(),
        encodeHintType
    )
    val width = bitMatrix.width
    val height = bitMatrix.height
    // ARGB_8888 stores one packed colour int per pixel, which is the format setPixel writes below.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Set bits become opaque black (-0x1000000 is 0xFF000000) and clear bits opaque white
            // (-0x1 is 0xFFFFFFFF). Writing pixel by pixel visits width × height cells, for
            // example 900 × 176 = 158,400 calls.
            bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) -0x1000000 else -0x1)
        }
    }
    return bitmap
}

/**
 * Composable because it reads LocalDensity, so it can only be called during composition. For
 * example, 64dp at density 2.75 gives 176f.
 */
@Composable
fun Dp.dpToPx(): Float {
    val density = LocalDensity.current
    val value = with(density) { this@dpToPx.toPx() }
    return value
}

@Composable
@Preview
@RequiresApi(Build.VERSION_CODES.O)
private fun ElectronicGiftCardInfoBottomSheetScreenPreview() {
    ElectronicGiftCardInfoBottomSheetScreen(
        object : IElectronicGiftCardsInfoViewModelAction {
            // The getter builds a new MutableStateFlow on each access. The screen reads giftCard
            // once per composition, so the preview still shows the same fixed card.
            override val giftCard: StateFlow<GiftCardDom?>
                get() = MutableStateFlow(
                    GiftCardDom(
                        id = "",
                        amount = 5000,
                        activatedAt = "",
                        cardNominal = CardNominalDom(5000, 5000, "", "", "", ""),
                        createdAt = "2025-05-29T07:56:27+03:00",
                        customer = CustomerDom("", "", "Some name", "", ""),
                        payedAt = "2025-05-29T07:56:27+03:00",
                        expirationAt = "2025-05-29T07:56:27+03:00",
                        number = "123123213213",
                        hash = "",
                        isActive = true,
                        isPayed = true,
                        canceledAt = "",
                        deliveredAt = "2025-05-29T07:56:27+03:00",
                        pinCode = "",
                        recipient = RecipientDom("", "", "Name", "+79992223311", ""),
                        recipientType = "",
                        template = TemplateDom("", "", "", true, 10, "")
                    )
                )
        },
        onClickBack = {}
    )

}
