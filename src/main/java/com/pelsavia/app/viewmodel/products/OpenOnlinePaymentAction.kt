package com.pelsavia.app.viewmodel.products

@PublishedApi
internal class OpenOnlinePaymentAction(
    private val viewModel: ProductDetailsViewModel,
): (String, String) -> Unit{
    /**
     * The title and description go to the bottom sheet as they are, without checks.
     */
    override fun invoke(title: String, description: String) {
        viewModel.openOnlinePaymentOnlyBottomSheetFragment(
            title = title,
            description = description
        )
    }

}
