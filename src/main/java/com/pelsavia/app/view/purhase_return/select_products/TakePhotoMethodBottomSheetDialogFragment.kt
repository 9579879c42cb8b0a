/*
 * Shows a bottom sheet that lets the user pick a photo source and hands the choice back through
 * the fragment result key "rk_method". Each button posts a bundle whose "method" entry is either
 * "gallery" or "camera", then pops this dialog off the navigation back stack. The listening
 * fragment must register for that exact key and compare against those exact strings.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentTakePhotoMethodDialogBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment

class TakePhotoMethodBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment() {

    /**
     * With CreateMethod.INFLATE, the delegate inflates the layout itself. That is why onCreateView
     * returns binding.root without using inflater or container.
     */
    private val binding: FragmentTakePhotoMethodDialogBinding by viewBinding(CreateMethod.INFLATE)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

    }

    // Reports the chosen photo source to the caller via fragment result and closes the dialog
    private fun initViews() = with(binding) {

        btnGallery.setOnClickListener {
            // The result is set before popping, so it is already stored when the listener's
            // lifecycle reaches started.
            setFragmentResult("rk_method", bundleOf("method" to "gallery"))
            findNavController().popBackStack()
        }

        btnCamera.setOnClickListener {
            setFragmentResult("rk_method", bundleOf("method" to "camera"))
            findNavController().popBackStack()
        }
    }

}
