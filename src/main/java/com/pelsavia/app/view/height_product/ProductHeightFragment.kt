/*
 * Shows a list of height options for a product and sends the chosen one back to the previous
 * screen. The view model is built from an injected assisted factory plus the navigation arguments.
 * After the view is created, the list is wired to a Groupie adapter and product items are observed
 * into it. A separate observer waits for a height selection, stores it in the previous back stack
 * entry, then leaves this screen.
 */
package com.pelsavia.app.view.height_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentHeightSelectProductDialogBinding
import com.pelsavia.app.viewmodel.height_product.ProductHeightViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductHeightFragment : Hilt_ProductHeightFragment() {

    @Inject
    lateinit var productHeightViewModelAssistedFactory: ProductHeightViewModel.AssistedFactory

    /**
     * Inflates the layout itself; onCreateView returns this root, so the bind-based binding below
     * attaches to the same view.
     */
    private val heightProductBinding: FragmentHeightSelectProductDialogBinding
            by viewBinding(CreateMethod.INFLATE)

    private val args by navArgs<ProductHeightFragmentArgs>()

    // Binding
    private val viewBinding: FragmentHeightSelectProductDialogBinding
            by viewBinding(FragmentHeightSelectProductDialogBinding::bind)

    /**
     * The factory is only invoked on first access in onViewCreated, after Hilt has injected the
     * assisted factory.
     */
    private val productHeightViewModel: ProductHeightViewModel
            by viewModels {
                ProductHeightViewModel.provideFactory(
                    productHeightViewModelAssistedFactory,
                    args
                )
            }

    private val itemsAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return heightProductBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        collectDefaultEvents(productHeightViewModel)

        collectProduct()
        collectSetHeightForSize()
    }

    fun setupView() {
        viewBinding.rvHeight.layoutManager = LinearLayoutManager(viewBinding.rvHeight.context)
        viewBinding.rvHeight.adapter = itemsAdapter
    }

    private fun collectProduct() {
        productHeightViewModel.productLiveData.observe(this) {
            itemsAdapter.update(it.data)
            itemsAdapter.notifyDataSetChanged()
        }
    }

    private fun collectSetHeightForSize() {
        productHeightViewModel.isSetHeightForSizeMutableLiveData.observe(this) {
            // Results whose first value is "-1" are ignored, so nothing is sent back and this
            // screen stays open.
            if (it.data.first != "-1") {
                // The value is ((first, second), isReservation) under "height_id"; if there is no
                // previous entry nothing is stored, yet the pop still happens.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "height_id",
                    Pair(Pair(it.data.first, it.data.second), args.isReservation)
                )

                findNavController().popBackStack()
            }
        }
    }
}
