/*
 * Shows a bottom sheet whose whole view is a ComposeView rendering the bonus info screen, so no
 * XML layout is inflated.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BonusInfoOrderDialogFragment : Hilt_BonusInfoOrderDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            BonusInfoOrderDialogFragmentScreen()
        }
    }
}
