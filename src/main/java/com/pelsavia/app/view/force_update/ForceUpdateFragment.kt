/*
 * Shows an update prompt built from the remote config's forceUpdate entry, then sends the user
 * onward. initViews reads the config and builds a slide list. The first slide comes from the
 * top-level title, description and image. Later slides come from the configured slides that are
 * not blank. It then sizes a segmented page indicator to the screen width. When appIsLocked is
 * set, the close and later buttons are hidden, so the install button is the only action; otherwise
 * either dismiss button navigates to the main screen or to city picking, depending on the view
 * model.
 */
package com.pelsavia.app.view.force_update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentForceUpdateBinding
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.services.remoteconfig.ForceUpdateSlide
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.viewmodel.force_update.ForceUpdateViewModel
import com.pelsavia.app.viewmodel.home.item.ForceUpdateItemsAdapter
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateFragment : Hilt_ForceUpdateFragment(R.layout.fragment_force_update) {

    private val binding: FragmentForceUpdateBinding by viewBinding()

    /**
     * lateinit: it is assigned only inside initViews when slides exist, so reading it before then
     * throws.
     */
    private lateinit var itemsAdapter: ForceUpdateItemsAdapter

    private val viewModel: ForceUpdateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        transparentStatusBar()
        val isLocked = RemoteConfigServiceFacade.get().appIsLocked
        val forceUpdate = RemoteConfigServiceFacade.get().forceUpdate
        // The header slide built from the top-level fields is added without the emptiness check
        // used for the extra slides below.
        val slides = mutableListOf<ForceUpdateSlide>()
        slides.add(
            ForceUpdateSlide(
                forceUpdate.title.orEmpty(),
                forceUpdate.description.orEmpty(),
                forceUpdate.imageURL.orEmpty()
            )
        )
        // A null slides list leaves only the header slide.
        forceUpdate.slides?.forEach {
            val slide = ForceUpdateSlide(
                it.title.orEmpty(),
                it.description.orEmpty(),
                it.imageURL.orEmpty()
            )

            // Configured slides whose title, description and image are all empty are dropped so
            // they never appear as blank pages.
            if (slideIsNotEmpty(slide)) {
                slides.add(slide)
            }
        }

        if (slides.isNotEmpty()) {
            binding.vpSlides.visible()
            itemsAdapter = ForceUpdateItemsAdapter(slides, false)
            binding.vpSlides.adapter = itemsAdapter

            // A single slide needs no indicator, so it is hidden in the else branch.
            if (slides.size > 1) {
                binding.cspiIndicator.visible()
                // The side margin is smaller when the app is locked.
                val margins = if (isLocked) Utils.dp(32) else Utils.dp(74)
                // Each segment shares the width left after the margins and a gap of 4 between
                // neighbouring segments; with 3 slides the gaps add (3 - 1) * 4 = 8.
                val sumMargins = margins + ((slides.size - 1) * 4)

                val width = resources.displayMetrics.widthPixels - sumMargins
                // Integer division: the remaining width split by slide count, with leftover pixels
                // dropped.
                val perWith = width / slides.size
                // Both delegates build views perWith wide and Utils.dp(2) tall, differing only in
                // drawable, so selected and unselected segments line up.
                binding.cspiIndicator.setHighlighterViewDelegate {
                    val view = ImageView(context)
                    val params = FrameLayout.LayoutParams(perWith, Utils.dp(2))
                    view.layoutParams = params
                    view.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.indicator_selected_element,
                            null
                        )
                    )
                    view
                }
                binding.cspiIndicator.setUnselectedViewDelegate {
                    val view = ImageView(context)
                    val params = LinearLayout.LayoutParams(perWith, Utils.dp(2))
                    view.layoutParams = params
                    view.background =
                        resources.getDrawable(R.drawable.indicator_deselected_element, null)
                    view
                }
                binding.cspiIndicator.updateIndicatorCounts(binding.vpSlides.indicatorCount)
                // Forwards each scroll position and fraction so the highlight follows the swipe as
                // it happens.
                binding.vpSlides.setOnIndicatorProgress { position, percent ->
                    binding.cspiIndicator.onPageScrolled(position, percent)
                }
            } else {
                binding.cspiIndicator.gone()
            }
        } else {
            binding.vpSlides.gone()
            binding.cspiIndicator.gone()

            if (!forceUpdate.title.isNullOrEmpty()) {
                binding.tvTitle.visible()
                binding.tvTitle.text = forceUpdate.title
            } else {
                binding.tvTitle.gone()
            }

            if (!forceUpdate.description.isNullOrEmpty()) {
                binding.tvDescription.visible()
                binding.tvDescription.text = forceUpdate.description
            } else {
                binding.tvDescription.gone()
            }
        }

        binding.lbInstallButton.text = forceUpdate.buttonTitle

        //for force update
        if (RemoteConfigServiceFacade.get().appIsLocked) {
            binding.ivCloseButton.gone()
            binding.tvInstallLaterButton.gone()
        } else {
            binding.ivCloseButton.visible()
            binding.tvInstallLaterButton.visible()

            binding.ivCloseButton.setOnClickListener {
                navigateToMainOrSelectCity()
            }

            binding.tvInstallLaterButton.setOnClickListener {
                navigateToMainOrSelectCity()
            }
        }

        // Set in both locked and unlocked modes; a null link becomes an empty string.
        binding.lbInstallButton.setOnClickListener {
            goToMarket(forceUpdate.buttonLinkAndroid.orEmpty())
        }
    }

    /**
     * Tries the configured link first. If no activity can handle it, it retries with a market
     * details URI for this app's package. If that also fails, only the stack trace is printed and
     * the screen stays as it is.
     */
    private fun goToMarket(input: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(input)
                )
            )
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.pelsavia.app")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shared by both dismiss buttons; viewModel.citySelected decides whether to go to the main
     * screen or to the popular cities list.
     */
    private fun navigateToMainOrSelectCity() {
        if (viewModel.citySelected) {
            findNavController().navigate(
                ForceUpdateFragmentDirections
                    .actionForceUpdateFragmentToMainFragment()
            )
        } else {
            findNavController().navigate(
                ForceUpdateFragmentDirections
                    .actionForceUpdateFragmentToPopularCitiesFragment()
            )
        }
    }

    /**
     * A slide is kept when at least one of its three fields is non-empty; for example, an image
     * URL alone keeps it. Fields built with orEmpty are never null here, so only emptiness
     * matters.
     */
    private fun slideIsNotEmpty(
        slide: ForceUpdateSlide
    ): Boolean {
        return !(slide.imageURL.isNullOrEmpty()
                && slide.title.isNullOrEmpty()
                && slide.description.isNullOrEmpty())
    }
}
