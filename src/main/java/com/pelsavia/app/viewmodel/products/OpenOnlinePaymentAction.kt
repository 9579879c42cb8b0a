package com.pelsavia.app.viewmodel.products

@PublishedApi
internal class OpenOnlinePaymentAction(
    private val viewModel: ProductDetailsViewModel,
): (String, String) -> Unit{
    /**
     * Both links go to the bottom sheet as they are, without checks.
     */
    override fun invoke(imageLink: String, bannerLink: String) {
        viewModel.openOnlinePaymentOnlyBottomSheetFragment(
            title = imageLink,
            description = bannerLink
        )
    }

}
