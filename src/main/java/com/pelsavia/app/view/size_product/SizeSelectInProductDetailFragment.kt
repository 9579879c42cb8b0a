/*
 * Shows the sizes of the product given in the navigation arguments as a horizontal list and sends
 * the chosen size back to the previous screen. The view model is built from an injected assisted
 * factory plus those arguments. onViewCreated sets up the list first, then observes two LiveData
 * streams. Product emissions replace the adapter's items. A positive add-to-cart emission stores a
 * "size_id" pair on the previous back stack entry and pops this screen.
 */
package com.pelsavia.app.view.size_product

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
import com.pelsavia.app.databinding.FragmentSizeSelectInProductDetailDialogBinding
import com.pelsavia.app.viewmodel.size_product.SizeSelectInProductDetailViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeSelectInProductDetailFragment : Hilt_SizeSelectInProductDetailFragment() {

    @Inject
    lateinit var sizeSelectInProductDetailViewModelAssistedFactory: SizeSelectInProductDetailViewModel.AssistedFactory

    private val sizeSelectProductBinding by viewBinding<FragmentSizeSelectInProductDetailDialogBinding>(CreateMethod.INFLATE)

    private val args: SizeSelectInProductDetailFragmentArgs by navArgs()

    private val viewBinding: FragmentSizeSelectInProductDetailDialogBinding by viewBinding()

    /**
     * Created lazily on first access, which happens in setupView, after Hilt has injected the
     * assisted factory field during attach.
     */
    private val sizeSelectInProductDetailViewModel: SizeSelectInProductDetailViewModel by viewModels {
        SizeSelectInProductDetailViewModel.provideFactory(
            sizeSelectInProductDetailViewModelAssistedFactory,
            args
        )
    }

    private val itemsAdapter: GroupieAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root comes from the INFLATE-created binding, so the layout is inflated here from the
        // given inflater.
        return sizeSelectProductBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers are registered, so the layout manager and adapter are attached
        // before any product data reaches itemsAdapter.
        setupView()

        collectDefaultEvents(sizeSelectInProductDetailViewModel)

        collectProduct()
        collectAddToCart()
    }

    fun setupView() {
        with(viewBinding) {
            // Overscroll is allowed when no size has a type, or the single product offers the "Б/Р" size
            when {
                // productSizeList is read only once here, so later product emissions do not change
                // the overscroll mode. For example, two entries whose size values all have empty
                // types give OVER_SCROLL_ALWAYS.
                sizeSelectInProductDetailViewModel.productSizeList.all { data -> data.sizeValues.all { it.type.isEmpty() } } -> rvSize.overScrollMode =
                    View.OVER_SCROLL_ALWAYS
                sizeSelectInProductDetailViewModel.productSizeList.size == 1 &&
                        sizeSelectInProductDetailViewModel.productSizeList[0].sizeValues.any { it.value == "Б/Р" } -> rvSize.overScrollMode =
                    View.OVER_SCROLL_ALWAYS
                else -> rvSize.overScrollMode = View.OVER_SCROLL_NEVER
            }

            rvSize.apply {
                layoutManager =
                    LinearLayoutManager(this@SizeSelectInProductDetailFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = itemsAdapter
            }
        }
    }

    private fun collectProduct() {
        sizeSelectInProductDetailViewModel.productLiveData.observe(viewLifecycleOwner) {
            itemsAdapter.update(it.data)

            itemsAdapter.notifyDataSetChanged()
        }
    }

    private fun collectAddToCart() {
        sizeSelectInProductDetailViewModel.isAddToCartMutableLiveData.observe(viewLifecycleOwner) {
            // first says whether the add succeeded, and second carries the size id that is handed
            // back.
            if (it.data.first) {
                // The previous screen reads "size_id" as a Pair of size id and isReservation. With
                // no previous entry nothing is stored, but the pop still runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "size_id",
                    Pair(it.data.second, args.isReservation)
                )
                findNavController().popBackStack()
            }
        }
    }
}
