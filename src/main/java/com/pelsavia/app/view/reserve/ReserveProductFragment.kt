/*
 * Shows a reservation list and closes itself on request. The view model is built from the
 * navigation arguments through an injected assisted factory. Its item groups feed a Groupie
 * adapter, and its back signal triggers dismiss(). Both flows are collected only after the
 * RecyclerView is wired in onViewCreated.
 */
package com.pelsavia.app.view.reserve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentReserveProductDialogBinding
import com.pelsavia.app.viewmodel.reserve.ReserveProductViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReserveProductFragment : Hilt_ReserveProductFragment() {

    @Inject
    lateinit var reserveProductViewModelAssistedFactory: ReserveProductViewModel.AssistedFactory

    private val viewBinding: FragmentReserveProductDialogBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * The factory and args are only read when the view model is first accessed, so nothing may
     * touch it before Hilt injection.
     */
    private val detailsViewModel by viewModels<ReserveProductViewModel> {
        ReserveProductViewModel.provideFactory(
            reserveProductViewModelAssistedFactory,
            args
        )
    }
    private val args by navArgs<ReserveProductFragmentArgs>()

    private val itemsAdapter by lazy { GroupieAdapter().apply { spanCount = 2 } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflates the layout itself, so inflater and container go unused.
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            rvReserve.layoutManager =
                LinearLayoutManager(requireContext())
            rvReserve.adapter = itemsAdapter
        }

        launchInMain {
            detailsViewModel.reserveFlow.collect {
                // Each emission replaces the whole list, and Groupie diffs it against the current
                // groups.
                itemsAdapter.update(it.data)
            }
        }

        launchInMain {
            detailsViewModel.onBack.collect {
                // Only a true value closes the fragment, and false emissions are ignored.
                if (it.data) {
                    dismiss()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
