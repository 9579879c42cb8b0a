/*
 * Collects the defect of a returned product. The view model publishes the product card, the photo
 * items and whether Continue is enabled, and it receives the description text, each new photo file
 * and the continue tap. Photos arrive in two steps: a fragment result picks camera or gallery,
 * then PickerActivity returns a file path through its callback. Continue either goes back to an
 * existing confirmation screen or lets the view model decide the next step.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnProductBadDetailsBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.other.PickerActivity
import com.pelsavia.app.viewmodel.purhase_return.select_product.ReturnProductBadDetailsViewModel
import com.pelsavia.base.extensions.load
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The faulty product of a return: its card, a description of the defect and up to three photos of
 * it, taken with the camera or picked from the gallery (the method sheet answers under "rk_method").
 */
@AndroidEntryPoint
class ReturnProductBadDetailsFragment :
    Hilt_ReturnProductBadDetailsFragment(R.layout.fragment_return_product_bad_details) {

    private val viewModel: ReturnProductBadDetailsViewModel by viewModels()
    private val binding by viewBinding(FragmentReturnProductBadDetailsBinding::bind)
    private val args: ReturnProductBadDetailsFragmentArgs by navArgs()
    /**
     * Created with the fragment rather than the view, so it keeps its items when the view is
     * rebuilt and is attached to the new RecyclerView in onViewCreated.
     */
    private val photosAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener exists for the whole fragment lifetime,
        // including while the view is being rebuilt.
        setFragmentResultListener("rk_method") { _, bundle ->
            val mediaType = if (bundle.getString("method") == "camera") PickerActivity.MediaType.PHOTO else PickerActivity.MediaType.IMAGE
            // A "method" other than "camera", a missing one included, opens the IMAGE picker. An
            // empty path from the callback adds nothing.
            PickerActivity.start(requireContext(), { path, _ ->
                if (path.isNotEmpty()) viewModel.photoAdded(File(path))
            }, mediaType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        with(binding) {
            toolbar.setOnMenuIconClickListener { onBackPressed() }
            rvPhotos.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvPhotos.adapter = photosAdapter
            // Every edit is sent, clearing included; a null Editable becomes an empty string.
            etReturnReason.doAfterTextChanged { viewModel.defectDescriptionChanged(it?.toString().orEmpty()) }
            btnContinue.setOnClickListener {
                // Opened again from the confirmation screen, the changed product goes back there.
                if (args.fromReturnConfirmationFragment) {
                    // With inclusive false the confirmation screen stays, and everything above it,
                    // this screen included, is removed.
                    findNavController().popBackStack(R.id.returnConfirmationFragment, false)
                } else {
                    viewModel.continueClicked()
                }
            }
        }
        // All three observers use the view's lifecycle owner, so they stop with the view and are
        // added again when it is recreated.
        viewModel.productModelLiveData.observe(viewLifecycleOwner, ::bindProduct)
        viewModel.photoItemsLiveData.observe(viewLifecycleOwner) { photosAdapter.update(it) }
        viewModel.continueEnabledMutableFlow.observe(viewLifecycleOwner) { binding.btnContinue.enable(it) }
    }

    private fun bindProduct(product: ProductLightDom) = with(binding) {
        brandNameText.text = product.brand.name
        productNameText.text = product.name
        colorName.text = product.color.title
        // A null or empty hex keeps the layout's colour. Otherwise "#" is prepended before
        // parsing, so "FF0000" becomes "#FF0000".
        product.color.hex?.takeIf { it.isNotEmpty() }?.let { itemColor.setBackgroundColor(Color.parseColor("#$it")) }
        // Size values are joined with single spaces, so "S" and "44" show as "S 44".
        sizeText.text = product.size.sizeValues.joinToString(" ") { it.value }
        itemCode.text = product.size.productCode
        priceText.setPrice(product.price)
        productImage.load(product.image.x1)
    }
}
