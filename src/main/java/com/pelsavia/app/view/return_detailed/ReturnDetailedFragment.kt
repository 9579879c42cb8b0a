/*
 * Shows the detail screen for one return. The view model is built through an injected assisted
 * factory with the return id from the navigation arguments. Once the view exists, its item, title
 * and PDF-URL streams are observed, and then a load is requested. Results posted under
 * "rk_track_number" forward a return id and track number to the view model.
 */
package com.pelsavia.app.view.return_detailed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnDetailedBinding
import com.pelsavia.app.viewmodel.return_detailed.ReturnDetailedViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReturnDetailedFragment :
    Hilt_ReturnDetailedFragment(R.layout.fragment_return_detailed) {

    @Inject lateinit var assistedFactory: ReturnDetailedViewModel.AssistedFactory

    private val args by navArgs<ReturnDetailedFragmentArgs>()

    private val viewModel by viewModels<ReturnDetailedViewModel> {
        // This lambda runs on first access of viewModel, so injection and the arguments must
        // already be in place by then.
        ReturnDetailedViewModel.provideFactory(assistedFactory, args.returnId)
    }
    internal val orderDetailedBinding by viewBinding(FragmentReturnDetailedBinding::bind)
    internal val itemsAdapter = GroupieAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result missing either key is ignored.
        setFragmentResultListener("rk_track_number") { _, result ->
            val returnId = result.getString("return_id", null) ?: return@setFragmentResultListener
            val trackNumber = result.getString("track_number",null) ?: return@setFragmentResultListener

            viewModel.setTrackNumber(returnId, trackNumber)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        // Observers are attached before loadReturnDetailed so the emissions it triggers reach the
        // view.
        collectDefaultEvents(viewModel)
        collectListing()
        collectTitle()
        collectPdfUrl()

        viewModel.loadReturnDetailed()
    }

    private fun setupView(): Unit = with(orderDetailedBinding) {
        toolbar.setOnMenuIconClickListener { onBackPressed() }

        rvOrder.adapter = itemsAdapter
        rvOrder.layoutManager = LinearLayoutManager(rvOrder.context)
        // With no item animator, adapter updates redraw rows without change animations.
        rvOrder.itemAnimator = null
    }

    private fun collectListing() {
        launchInMain {
            viewModel.itemsFlow.observe(viewLifecycleOwner) {
                // A null emission, or one with null data, leaves the list as it was, so the later
                // !! cannot throw.
                if (it?.data == null) return@observe

                itemsAdapter.update(it.data!!)
            }
        }
    }

    private fun collectTitle() {
        launchInMain {
            viewModel.titleFlow.observe(viewLifecycleOwner) {
                orderDetailedBinding.toolbar.setTitle(it)
            }
        }
    }

    private fun collectPdfUrl() {
        launchInMain {
            viewModel.pdfUrlFlow.observe(viewLifecycleOwner) {
                try {
                    // If no installed app can open the URL, the exception is caught and only its
                    // stack trace is printed.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
