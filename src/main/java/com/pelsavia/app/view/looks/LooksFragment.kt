/*
 * Shows one look: its images in a paged ViewPager2 with a segmented progress bar for the current
 * page, its title, a close button and a products button. The observer on viewPageItemsLiveData is
 * attached before the view model builds items from the images. The bottom bar stays hidden until
 * the fragment itself is destroyed.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentLooksBinding
import com.pelsavia.app.viewmodel.looks.LooksViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import jp.shts.android.storiesprogressview.StoriesProgressView

@AndroidEntryPoint
class LooksFragment : Hilt_LooksFragment(R.layout.fragment_looks) {
    private val binding: FragmentLooksBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: LooksViewModel by viewModels()
    private val args: LooksFragmentArgs by navArgs()
    private val imagesAdapter by lazy { GroupieAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectDefaultEvents(viewModel)
        collectItems()
        initViews()

        // Runs after collectItems has attached the observer, so the resulting items are delivered
        // to imagesAdapter.
        viewModel.createItems(args.look.images)
    }

    private fun collectItems() {
        viewModel.viewPageItemsLiveData.observe(viewLifecycleOwner) { items ->
            imagesAdapter.update(items)
        }
    }

    private fun initViews() {
        transparentStatusBar()
        viewModel.showBottomBar(false)

        binding.viewPager.adapter = imagesAdapter

        val params = binding.viewPager.layoutParams as FrameLayout.LayoutParams
        // Height follows screen width so pages keep a fixed ratio; for example a 1080 px wide
        // screen gives 1080 / 0.66 ≈ 1636.4, truncated to 1636 px.
        params.height = (binding.root.resources.displayMetrics.widthPixels / 0.66).toInt()
        binding.viewPager.layoutParams = params

        // With zero or one image there is nothing to page through, so the progress bar is hidden
        // and no page callback is registered.
        if (args.look.images.size < 2) binding.pvStories.gone()
        else {
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.pvStories.startStories(position)
                    // Restarting at the selected segment and pausing at once keeps the bar in step
                    // with swipes without letting it advance by itself.
                    binding.pvStories.pause()
                }
            })
            binding.pvStories.visible()
            binding.pvStories.setStoriesCount(args.look.images.size)
            binding.pvStories.startStories(0)
            binding.pvStories.pause()
            binding.pvStories.setStoriesListener(object : StoriesProgressView.StoriesListener {
                override fun onNext() {
                    binding.pvStories.pause()
                }

                override fun onPrev() {
                    binding.pvStories.pause()
                }

                override fun onComplete() {
                }
            })

            // With the largest possible duration a segment never fills on its own in practice;
            // only page changes move the bar.
            binding.pvStories.setStoryDuration(Long.MAX_VALUE)
        }

        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.btnProducts.setOnClickListener {
            viewModel.productsClicked(args.look.products)
        }

        binding.btnProducts.visibility = if (args.look.products.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.setText(args.look.title)
    }

    override fun onDestroyView() {
        // Released while the binding is still available, before super tears the view down.
        binding.pvStories.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.showBottomBar(true)
        super.onDestroy()
    }
}
