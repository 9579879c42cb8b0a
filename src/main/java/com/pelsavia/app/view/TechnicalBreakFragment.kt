/*
 * Shows the technical break layout, and when the technicalBreak view is tapped, navigates with
 * actionSplashFragmentSelf.
 */
package com.pelsavia.app.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.LayoutTechnicalBreakBinding
import com.pelsavia.base.BaseFragment

/**
 * The screen of a technical break (the server answered 503). A tap starts the app's flow again
 * from the splash.
 */
class TechnicalBreakFragment : BaseFragment(R.layout.layout_technical_break) {

    /**
     * The viewBinding delegate binds to the fragment's view, so binding is only valid while that
     * view exists.
     */
    private val binding by viewBinding(LayoutTechnicalBreakBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.technicalBreak.setOnClickListener {
            // Navigates through the fragment's NavController on every tap.
            findNavController().navigate(TechnicalBreakFragmentDirections.actionSplashFragmentSelf())
        }
    }
}
