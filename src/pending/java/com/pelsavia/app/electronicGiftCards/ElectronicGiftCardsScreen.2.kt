package com.pelsavia.app.electronicGiftCards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

// Entry point of the electronic gift cards screen: collects the view model's state, wires its
// handlers into the screen body, and shows the bottom sheet while it is open.
@Composable
fun ElectronicGiftCardsScreen(
    onClickBack: () -> Unit,
    viewModel: IElectronicGiftCardsViewModel
) {
    // Each flow is collected only while the lifecycle is at least STARTED. The State holders
    // themselves, not their values, are passed to Content, so the reads, and the recompositions
    // they trigger, happen inside Content rather than in this function.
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
    val isGiverEmailFieldDisabled = viewModel.isGiverEmailFieldDisabled().collectAsStateWithLifecycle()
    val isGiverTelephoneFieldDisabled = viewModel.isGiverTelephoneFieldDisabled().collectAsStateWithLifecycle()
    val nominals = viewModel.nominals.collectAsStateWithLifecycle()
    val selectedNominalIndex = viewModel.selectedNominalIndex.collectAsStateWithLifecycle()
    val isLightGiftCardBackground =  viewModel.isLightGiftCardBackground().collectAsStateWithLifecycle()
    val payButtonDisableState = viewModel.payButtonDisableState.collectAsStateWithLifecycle()
    Content(
        images = images,
        imageSelected = imageSelected,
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
        selectedImage = selectedImage,
        onImageClicked = viewModel::onImageClicked,
        showCheckInfoBottomSheet = viewModel::showCheckInfoBottomSheet,
        textGiverName = textGiverName,
        textReceiverName = textReceiverName,
        textGiverTelephone = textGiverTelephone,
        textReceiverTelephone = textReceiverTelephone,
        textCongratulation = textCongratulation,
        textEmail = textEmail,
        faq = faq,
        onFAQItemClicked = viewModel::onFAQItemClicked,
        isGiverEmailFieldDisabled = isGiverEmailFieldDisabled,
        isGiverTelephoneFieldDisabled = isGiverTelephoneFieldDisabled,
        goToSaleTerms = viewModel::goToSaleTerms,
        nominals = nominals,
        dropReceiverDate = viewModel::dropReceiverDate,
        selectedNominalIndex = selectedNominalIndex,
        setSelectedNominalIndex = viewModel::setSelectedNominalIndex,
        isLightGiftCardBackground = isLightGiftCardBackground,
        payButtonDisableState = payButtonDisableState
    )

    // The delegate requires showBottomSheetState to be a State<Boolean>. Reading it here
    // recomposes this block whenever that state changes, which opens or closes the sheet.
    val isOpenBottomSheet by rememberSaveable { viewModel.showBottomSheetState }
    // The sheet is composed only while open, so closing it removes it from composition. Any state
    // held inside the sheet starts fresh the next time it opens.
    if (isOpenBottomSheet) {
        ElectronicGiftCardsBottomSheet(
            viewModel = viewModel,
        )
    }
}
