package com.pelsavia.app.view.cart

import android.os.Bundle

import androidx.fragment.app.Fragment

// Supplies the fragment's arguments for navArgs, failing when they are missing
internal class CartNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args: Bundle? = fragment.arguments
        // Throws IllegalStateException naming the fragment when no arguments were set.
        check(args != null) { "Fragment $fragment has null arguments" }
        return args
    }
}
