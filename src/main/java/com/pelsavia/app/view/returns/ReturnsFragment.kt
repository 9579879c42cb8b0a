/*
 * Shows the user's order returns in a grid, with an empty placeholder when there are none and a
 * login prompt for users who are not authenticated. onViewCreated sets up the RecyclerView, then
 * observes the view model's item list and PDF URL. It also listens for fragment results that
 * either attach a track number to a return or reload the list after login. The grid layout manager
 * and the scroll listener are created lazily, and the listener is built around the same manager
 * instance the RecyclerView uses. onDestroyView detaches and clears both so that a recreated view
 * builds fresh ones.
 */
package com.pelsavia.app.view.returns

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnsBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.utils.scrolllistener.InfiniteScrollListener
import com.pelsavia.app.viewmodel.returns.ReturnsViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnsFragment : Hilt_ReturnsFragment(R.layout.fragment_returns) {

    companion object {
        /**
         * Request key another screen uses to send back a chosen track number; its bundle must
         * carry both KEY_RETURN_ID and KEY_TRACK_NUMBER as strings.
         */
        const val RK_TRACK_NUMBER = "rk_track_number"
        const val KEY_RETURN_ID = "return_id"
        const val KEY_TRACK_NUMBER = "track_number"
    }

    private val viewModel: ReturnsViewModel by viewModels()
    private val returnsBinding by viewBinding(FragmentReturnsBinding::bind)

    /**
     * Belongs to the fragment rather than the view, so it keeps its items across view recreation;
     * its span count and span size lookup feed the grid manager.
     */
    private val itemsAdapter = GroupieAdapter()
    private var itemsLayoutManager: GridLayoutManager? = null

    private var infiniteScrollListener: InfiniteScrollListener? = null

    @Inject
    lateinit var userInteractor: UserInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        collectDefaultEvents(viewModel)
        collectListing()
        collectPdfUrl()

        // A result missing either string is ignored, so the view model is only called when both
        // values are present.
        setFragmentResultListener(RK_TRACK_NUMBER) { _, bundle ->
            val returnId = bundle.getString(KEY_RETURN_ID, null)
            val trackNumber = bundle.getString(KEY_TRACK_NUMBER, null)
            if (returnId != null && trackNumber != null) {
                viewModel.trackNumberChosen(returnId = returnId, trackNumber = trackNumber)
            }
        }

        // reload returns after the user has logged in
        setFragmentResultListener("AUTHO") { _, _ ->
            viewModel.loadOrderReturns()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same listener instance added in setupView, then clears the fields so the
        // next view gets a manager bound to its own context.
        returnsBinding.rvReturns.removeOnScrollListener(getInfiniteScrollListener())
        infiniteScrollListener = null
        itemsLayoutManager = null
    }

    private fun setupView() {
        with(returnsBinding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            btnLogin.setOnClickListener {
                viewModel.loginClicked()
            }

            // Login prompt visibility is set once here from the current auth state; collectListing
            // checks it again whenever an empty list arrives.
            if (userInteractor.isAuthUser()) {
                tvLogin.gone()
                btnLogin.gone()
            } else {
                tvLogin.visible()
                btnLogin.visible()
            }

            rvReturns.itemAnimator = null
            rvReturns.adapter = itemsAdapter
            rvReturns.layoutManager = getGridLayoutManager()
            rvReturns.addOnScrollListener(getInfiniteScrollListener())
        }
    }

    private fun getInfiniteScrollListener(): InfiniteScrollListener {
        if (infiniteScrollListener == null) {
            infiniteScrollListener = object : InfiniteScrollListener(
                getGridLayoutManager(),
                1
            ) {
                // Paging reuses loadOrderReturns, the same call that the post-login reload makes.
                override fun onLoadMore() {
                    viewModel.loadOrderReturns()
                }
            }
        }
        return infiniteScrollListener!!
    }

    private fun getGridLayoutManager(): GridLayoutManager {
        if (itemsLayoutManager == null) {
            // Span count and lookup come from the Groupie adapter, so each item decides how many
            // columns it spans.
            itemsLayoutManager = GridLayoutManager(requireContext(), itemsAdapter.spanCount)
            itemsLayoutManager?.spanSizeLookup = itemsAdapter.spanSizeLookup
        }
        return itemsLayoutManager!!
    }

    /**
     * Events that are null or carry no data are skipped. An empty list hides the grid and shows
     * the placeholder but leaves the adapter's previous items in place; a non-empty list is pushed
     * into the adapter with update.
     */
    private fun collectListing() = launchInMain {
        viewModel.itemsFlow.observe(viewLifecycleOwner) { event ->
            event?.data?.let { items ->
                // если список пустой, то показ вью заглушку, что заказов нет
                if (items.isEmpty()) {
                    returnsBinding.apply {
                        rvReturns.gone()
                        layoutNoReserves.visible()
                        if (userInteractor.isAuthUser()) {
                            tvLogin.gone()
                            btnLogin.gone()
                        } else {
                            tvLogin.visible()
                            btnLogin.visible()
                        }
                    }
                } else {
                    returnsBinding.apply {
                        rvReturns.visible()
                        layoutNoReserves.gone()
                        itemsAdapter.update(items)
                    }
                }
            }
        }
    }

    private fun collectPdfUrl() = launchInMain {
        viewModel.pdfUrlFlow.observe(viewLifecycleOwner) { url ->
            try {
                // Each emitted URL opens in whichever app handles ACTION_VIEW; if none exists, the
                // exception is only logged and the user sees nothing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (anfe: ActivityNotFoundException) {
                anfe.printStackTrace()
            }
        }
    }

}
