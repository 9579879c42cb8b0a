/*
 * Shows a news list in a RecyclerView backed by a Groupie adapter, which is refreshed whenever the
 * view model's item LiveData emits. Sort choices and subscription outcomes come back from other
 * screens as fragment results, and both are handled here. Each time the view is created, news is
 * reloaded. If a news id arrived through nav args or plain arguments, that item is opened once. A
 * Compose view hosts an ad bottom sheet that appears while a view model flag is true.
 */
package com.pelsavia.app.view.news

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentNewsBinding
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.news.NewsSort
import com.pelsavia.app.view.home.AdBannerBottomSheet
import com.pelsavia.app.viewmodel.news.NewsViewModel
import com.pelsavia.base.BaseFragment
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(R.layout.fragment_news) {

    private val binding: FragmentNewsBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: NewsViewModel by viewModels()

    private val args: NewsFragmentArgs by navArgs()

    private val newsAdapter by lazy { GroupieAdapter() }

    private var navigatedToNews = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it covers the whole fragment lifetime.
        // Bundle.getString returns the NEW default when the key is absent or holds null, so the
        // non-null assertion relies only on that default.
        setFragmentResultListener(RK_SORT) { _, bundle ->
            val sortId = bundle.getString(KEY_SORT, NewsSort.NEW.value)
            viewModel.sortChosen(sortId!!)
        }
        // The alert appears only when the result carries success set to true; a missing flag
        // counts as false.
        setFragmentResultListener("rk_subscription") { _, bundle ->
            if (bundle.getBoolean("success", false)) {
                showAlert(
                    AlertParams(
                        getString(R.string.subscription),
                        getString(R.string.thanks_for_subscribing),
                        type = AlertType.Popup,
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        collectItems()
        initAdBanner()
        collectDefaultEvents(viewModel)
        viewModel.loadNews()

        val dynamicNewsId: String? = arguments?.getString(KEY_NEWS_ID)
        // This branch runs when at least one id source is non-empty. The nav-arg id is chosen
        // before the plain argument id.
        if (!(args.newsId.isNullOrEmpty() && dynamicNewsId.isNullOrEmpty())) {
            // The flag is a fragment field, so it outlives view recreation, such as returning from
            // the opened item, and stops the item from reopening.
            if (!navigatedToNews) {
                navigatedToNews = true
                viewModel.newsClicked(
                    newsId = args.newsId ?: dynamicNewsId ?: "",
                    fromMain = args.newsId.isNullOrEmpty().not() ||
                            dynamicNewsId.isNullOrEmpty().not()
                )
            }
        }
    }

    private fun initAdBanner() {
        with(binding.composeView) {
            // The composition is tied to the fragment's view lifecycle, so it is disposed together
            // with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isOpenBottomSheet = viewModel.showBottomSheetState
                // The sheet is composed only while this value is true.
                if (isOpenBottomSheet.value) {
                    AdBannerBottomSheet(viewModel)
                }
            }
        }
    }

    private fun initViews() {
        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            rvNews.adapter = newsAdapter
            rvNews.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun collectItems() {
        // Observing with viewLifecycleOwner stops adapter updates once the view is destroyed.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { newsItems ->
            newsAdapter.update(newsItems)
        }
    }

    companion object {
        const val RK_SORT = "rk_sort"
        const val KEY_SORT = "sort"
        const val KEY_NEWS_ID = "news_id"
    }
}
