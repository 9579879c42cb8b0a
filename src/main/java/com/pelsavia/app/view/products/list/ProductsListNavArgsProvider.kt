package com.pelsavia.app.view.products.list

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProductsListNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Throws IllegalStateException, naming the fragment, when no arguments were set.
        return checkNotNull(args) {
            "Fragment $fragment has null arguments"
        }
    }
}
