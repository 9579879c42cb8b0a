/*
 * Shows a bottom sheet after an email error with three choices. Close pops the back stack and
 * returns to the previous destination. The other two navigate onward, either to phone-number
 * authorization or to another email authorization dialog, through generated navigation actions.
 */
package com.pelsavia.app.view.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentErrorEmailDialogBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener

class ErrorEmailDialogFragment : BaseBottomSheetDialogFragment() {

    private val binding: FragmentErrorEmailDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            // Close uses a plain click listener, while both navigation buttons use
            // setDebouncedClickListener.
            findNavController().popBackStack()
        }
        binding.openPhoneNumber.setDebouncedClickListener {
            val action =
                ErrorEmailDialogFragmentDirections.actionErrorEmailDialogToAuthorizationDialogFragment()
            findNavController().navigate(action)
        }

        binding.otherMail.setDebouncedClickListener {
            val action =
                ErrorEmailDialogFragmentDirections.actionErrorEmailDialogToAuthorizationEmailDialogFragment()
            findNavController().navigate(action)
        }
    }
}
