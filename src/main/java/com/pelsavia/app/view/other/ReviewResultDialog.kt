/*
 * Shows a bottom sheet after a review with either two buttons or one. onViewCreated reads the
 * store flag from the fragment arguments and picks the layout. With the flag, the accent button is
 * labelled for the store and calls listenerAppStore, while the secondary button calls
 * listenerClose. Without it, only the accent button shows, and it calls listenerClose.
 */
package com.pelsavia.app.view.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReviewResultBinding
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * The store flag, under SHOW_STORE_BUTTON in the arguments, picks the layout; the two callbacks,
 * passed in through the constructor, are invoked from the button clicks.
 */
class ReviewResultDialog(
    private val listenerAppStore: () -> Unit = {},
    private val listenerClose: () -> Unit = {},
) : BaseBottomSheetDialogFragment() {

    // Read once, on first access after the arguments are set; with no arguments Bundle the elvis
    // gives false, so the one-button layout is used.
    private val showStoreButton: Boolean by lazy { arguments?.getBoolean(SHOW_STORE_BUTTON) ?: false }

    private val binding: FragmentReviewResultBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each branch sets both buttons' visibility, text and click handler, so neither layout
            // relies on the XML defaults.
            if (showStoreButton) {
                accentButton.visible()
                secondaryButton.visible()
                accentButton.text = accentButton.resources.getString(R.string.reviews_appstore)
                accentButton.setOnClickListener { listenerAppStore() }
                secondaryButton.setOnClickListener { listenerClose() }
            } else {
                accentButton.visible()
                secondaryButton.gone()
                accentButton.text = accentButton.resources.getString(R.string.reviews_ok)
                accentButton.setOnClickListener { listenerClose() }
            }
        }
    }

    companion object {
        /**
         * Key for the Boolean that showStoreButton reads; when the key is missing, false is used.
         */
        const val SHOW_STORE_BUTTON = "showStoreButton"
    }
}
