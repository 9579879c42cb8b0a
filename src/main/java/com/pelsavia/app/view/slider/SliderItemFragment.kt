/*
 * Shows a full-screen pager of zoomable images, with dot tabs beneath it, built from the source
 * strings emitted by the view model's image flow. Each emission rebuilds the pager items, spaces
 * the dots and jumps without animation to the image index passed in the navigation args. Selecting
 * a page resets that page's zoom and sends its index to the parent as a fragment result. The view
 * model is started in onResume and stopped in onPause, and the alert button is hidden when the
 * args carry no model info.
 */
package com.pelsavia.app.view.slider

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSliderItemBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.view.products.details.items.SliderItemZoom
import com.pelsavia.app.viewmodel.slider.SliderItemViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SliderItemFragment : Hilt_SliderItemFragment(R.layout.fragment_slider_item) {

    @Inject
    lateinit var sliderItemAssistedFactory: SliderItemViewModel.AssistedFactory

    private val args: SliderItemFragmentArgs by navArgs()

    /**
     * Built lazily from the injected assisted factory and the navigation args, so it is first
     * created after Hilt injection has run.
     */
    private val sliderItemViewModel: SliderItemViewModel by viewModels {
        SliderItemViewModel.provideFactory(sliderItemAssistedFactory, args)
    }

    private val viewBinding by viewBinding(FragmentSliderItemBinding::bind)

    override fun onPause() {
        super.onPause()
        args.run { modelInfo }
        sliderItemViewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        sliderItemViewModel.onStart()
    }

    private val itemsAdapter by lazy { GroupieAdapter().apply { spanCount = 2 } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.modelInfo.isEmpty()) viewBinding.btnShow.gone()
        setupView()
        showImages()
    }

    private fun setupView() {
        viewBinding.apply {
            slider.setPageTransformer(MarginPageTransformer(15.toPx()))
            slider.adapter = itemsAdapter
            // The adapter must be set before attach, or the mediator throws; the empty callback
            // leaves every tab unlabeled so the tabs act as dots.
            TabLayoutMediator(sliderLines, slider) { _, _ -> }.attach()
            sliderLines.isHorizontalScrollBarEnabled = false

            closeBtn.setOnClickListener {
                onBackPressed()
            }

            slider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The cast holds because createItems adds only SliderItemZoom items.
                    val item = itemsAdapter.getItem(position) as SliderItemZoom
                    item.imageLocal?.fitToScreen()
                    // For example, swiping to the third page sends 2 under the POSITION key.
                    setFragmentResult(POSITION, bundleOf(POSITION to position))
                }
            })

            btnShow.setOnClickListener {
                showAlert(sliderItemViewModel.createAlertParamsForCurrentItem())
            }
        }
    }

    // Adds a right margin to every dot tab except the last one.
    private fun FragmentSliderItemBinding.addMarginDotsTab() {
        // Subtracting one leaves the last dot without a margin: four dots get three margins, and
        // with no pages the count is -1, so repeat does nothing.
        val dotsCount =
            ((sliderLines.getChildAt(0) as ViewGroup).childCount) - 1
        repeat(dotsCount) { i ->
            val marginLayoutParams =
                ((sliderLines.getChildAt(0) as ViewGroup).getChildAt(i).layoutParams) as ViewGroup.MarginLayoutParams
            marginLayoutParams.rightMargin = 5.toPx()
        }
    }

    private fun showImages() {
        launchInMain {
            sliderItemViewModel.imageFlow
                .collect {
                    // The items are replaced first so that the target page exists for
                    // setCurrentItem; the dots are spaced after the update because the mediator
                    // rebuilds the tabs when the adapter changes.
                    itemsAdapter.update(createItems(it.data))
                    viewBinding.addMarginDotsTab()
                    viewBinding.slider.setCurrentItem(args.curImage, false)
                }

        }
    }

    private fun createItems(result: Array<String>) =
        mutableListOf<Group>().apply {
            // One page per source string, in array order, so a page index equals its string's
            // index.
            result.map { src ->
                // Swiping between pages is blocked while an image is zoomed.
                add(SliderItemZoom(src) { isZoom ->
                    viewBinding.slider.isUserInputEnabled = !isZoom
                })
            }
        }


    companion object {
        /**
         * Serves as both the fragment result request key and the bundle key.
         */
        const val POSITION = "POSITION"
    }
}
