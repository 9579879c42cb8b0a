/*
 * Shows one news article held by the view model. It starts loading in onCreate from the navigation
 * argument, which is either a numeric id or a string key. onViewCreated wires the back and
 * subscription buttons and the related-news list, observes the article LiveData to fill the views,
 * and hosts a Compose bottom sheet that shows while the view model's sheet state is true. System
 * back and the back button both go through navigateBack. A subscription result flagged as
 * successful shows a thank-you popup.
 */
package com.pelsavia.app.view.news_detailed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentNewsDetailedBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.home.AdBannerBottomSheet
import com.pelsavia.app.viewmodel.news_detailed.NewsDetailedViewModel
import com.pelsavia.app.viewmodel.news.items.NewsItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NewsDetailedFragment : Hilt_NewsDetailedFragment(R.layout.fragment_news_detailed) {
    private val binding by viewBinding<FragmentNewsDetailedBinding>(CreateMethod.BIND)
    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor
    internal val viewModel: NewsDetailedViewModel by viewModels()
    private val args by navArgs<NewsDetailedFragmentArgs>()
    private val relatedNewsAdapter by lazy { GroupieAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate, so a result posted under this key while another
        // screen was on top is delivered once this fragment is started again.
        setFragmentResultListener("rk_subscription") { _, bundle ->
            if (bundle.getBoolean("success", false)) {
                showAlert(
                    AlertParams(
                        title = getString(R.string.subscription),
                        subtitle = getString(R.string.thanks_for_subscribing),
                        type = AlertType.Popup,
                    )
                )
            }
        }


        // The callback is bound to this fragment's lifecycle, so it only takes over the back press
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this)
        {
            navigateBack()
        }
        // Loading in onCreate rather than onViewCreated means a recreated view does not refetch;
        // the LiveData observer gets the last value again.
        loadNews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        initViews()
        collectNewsDetailed()
        initAdBanner()
    }
    private fun initAdBanner() {
        binding.composeView.apply {
            // The composition is disposed with the view's lifecycle, which matches the binding's
            // lifetime rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isOpenBottomSheet by viewModel.showBottomSheetState
                if (isOpenBottomSheet) AdBannerBottomSheet(viewModel)
            }
        }
    }
    private fun initViews() {
        binding.btnBack.setOnClickListener {
            navigateBack()
        }

        binding.rvRelatedNews.adapter = relatedNewsAdapter
        binding.rvRelatedNews.layoutManager = LinearLayoutManager(context)

        binding.btnSubscription.setOnClickListener {
            viewModel.emailClicked()
        }
    }

    private fun navigateBack() {
        // When the screen was opened from the main screen, popping alone does not restore the
        // bottom bar selection, so the home item is selected explicitly.
        if (args.fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }



    private fun onAdImageClick(advertisingDom: AdvertisingDom) {
        viewModel.onAdImageClick(advertisingDom)
    }

    private fun collectNewsDetailed() {
        viewModel.newsDetailedLiveData.observe(viewLifecycleOwner) { news ->
            binding.ivPhoto.load(news.image)
            binding.tvTitle.text = news.title
            binding.tvSubtitle.text = news.subtitle
            binding.tvViews.text = news.views.toString()
            // An empty date leaves tvDate unchanged. A non-empty value must match "yyyy-MM-dd
            // HH:mm:ss". It is shown as the day, the full month name in Russian, and the year,
            // with the time dropped.
            if (news.publishDate.isNotEmpty()) {
                val localDateTime = LocalDateTime.parse(
                    news.publishDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
                val formattedDate =
                    localDateTime.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru")))
                binding.tvDate.text = formattedDate
            }
            binding.webView.loadData(news.text, "text/html", "UTF-8")
            // update diffs the new list against the current one. Each item routes its click to the
            // view model.
            relatedNewsAdapter.update(
                news.relatedNews.map {
                    NewsItem(it, viewModel::newsClicked)
                }
            )
            with(news.advertisingDom) {
                // The frame is hidden when inn, advertiser and token are all null or blank, which
                // includes a null advertisingDom. The return ends only this observer call, and it
                // is placed last so no other view update is skipped.
                if (this?.inn.isNullOrBlank() && this?.advertiser.isNullOrBlank() && this?.token.isNullOrBlank()) {
                    binding.adFrame.visibility = View.GONE
                    return@observe
                }
                binding.adFrame.visibility = View.VISIBLE
                binding.adFrame.setOnClickListener {
                    // The click reads advertisingDom from the same news object that this observer
                    // call received.
                    news.advertisingDom?.let { onAdImageClick(it) }
                }
            }
        }
    }

    private fun loadNews() {
        // A null newsId loads nothing. "42" parses as an Int and loads by id 42, while "abc" fails
        // to parse and loads by key.
        args.newsId?.let { newsId ->
            newsId.toIntOrNull()
                ?.let { viewModel.loadNewsDetailedById(it) }
                ?: viewModel.loadNewsDetailedByKey(newsId)
        }
    }


}
