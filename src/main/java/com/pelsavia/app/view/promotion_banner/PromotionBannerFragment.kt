/*
 * Shows a dialog in one of two modes: an onboarding welcome built from string resources, or a
 * promotion whose image, texts, colors and deeplink come from the remote-config promotion banner.
 * onCreateDialog picks the mode from the saved bundle or from UserInteractor, and onViewCreated
 * fills the views and clears the matching interactor flag. When both flags are set, onboarding
 * wins; when neither is, the views are left unconfigured. The bottom bar is hidden in
 * onViewCreated and restored in onDestroy. Onboarding closes through dismissAndNotify, which tells
 * the previous screen; the promotion closes with a plain dismiss.
 */
package com.pelsavia.app.view.promotion_banner

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPromotionBannerBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.viewmodel.promotion_banner.PromotionBannerViewModel
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromotionBannerFragment : Hilt_PromotionBannerFragment() {

    companion object {
        /**
         * Key written into the previous back stack entry's savedStateHandle when onboarding
         * closes.
         */
        const val PROMOTION_BANNER_CLOSED = "promotion_banner_closed"
        private const val STATE_ONBOARDING = "state_onboarding"
        private const val STATE_PROMOTION = "state_promotion"
    }

    private var isOnboarding = false
    private var isPromotion = false

    @Inject
    lateinit var userInteractor: UserInteractor

    private val binding: FragmentPromotionBannerBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: PromotionBannerViewModel by viewModels()
    /**
     * Read once when the fragment is constructed, so later remote-config changes do not affect an
     * open dialog.
     */
    private val promotionBanner = RemoteConfigServiceFacade.get().promotionBanner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // getBoolean returns false for a missing key, so the interactor is consulted only when
        // there is no saved bundle. Restoring from the bundle matters because onViewCreated clears
        // the interactor flags, and a recreated dialog would otherwise lose its mode.
        isOnboarding = savedInstanceState?.getBoolean(STATE_ONBOARDING) ?: userInteractor.getShowOnboarding()
        isPromotion = savedInstanceState?.getBoolean(STATE_PROMOTION) ?: userInteractor.getShowPromotionBanner()
        // Only onboarding intercepts Back, so the previous screen still receives the closed
        // result.
        if (isOnboarding) {
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAndNotify()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_ONBOARDING, isOnboarding)
        outState.putBoolean(STATE_PROMOTION, isPromotion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showOrHideBottomBar(false)

        binding.acivPromoExit.visible(!isOnboarding)
        if (isOnboarding) {
            // Cleared as soon as it is shown, so onboarding is offered only once.
            userInteractor.setShowOnboarding(false)
            binding.tvPromoTitle.text = getString(R.string.promo_title)
            binding.tvPromoDescription.text = getString(R.string.promo_description)
            binding.lbPromoButton.text = getString(R.string.start_shopping)
            binding.lbPromoButton.setOnClickListener {
                dismissAndNotify()
            }
        } else if (isPromotion) {

            userInteractor.setShowPromotionBanner(false)
            userInteractor.setPromotionBannerHasBeenViewed(true)

            binding.ivPromoImage.load(promotionBanner.imageURL)

            binding.tvPromoTitle.apply {
                text = promotionBanner.title
                // parseColor throws on a malformed color string; catching it keeps the layout's
                // default color.
                try {
                    setTextColor(Color.parseColor(promotionBanner.titleTextColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.tvPromoDescription.apply {
                text = promotionBanner.description
                try {
                    setTextColor(Color.parseColor(promotionBanner.descriptionTextColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Closes without writing PROMOTION_BANNER_CLOSED, unlike the onboarding path.
            binding.acivPromoExit.setDebouncedClickListener {
                dismiss()
            }

            binding.lbPromoButton.apply {
                text = promotionBanner.buttonText
                // One try covers both colors, so an invalid text color also skips the background
                // color.
                try {
                    setTextColor(Color.parseColor(promotionBanner.buttonTextColor))
                    setBackgroundColor(Color.parseColor(promotionBanner.buttonColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setOnClickListener {
                    goToDeeplink()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the bottom bar hidden in onViewCreated.
        viewModel.showOrHideBottomBar(true)
    }

    private fun goToDeeplink() {
        // Parse or launch failures, such as no activity handling the URI, are only logged.
        try {
            val uri = Uri.parse(promotionBanner.deeplink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the deeplink opened.
        dismiss()
    }

    private fun dismissAndNotify() {
        // With no previous entry, nothing is recorded and only the pop happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(PROMOTION_BANNER_CLOSED, true)
        findNavController().popBackStack()
    }
}
