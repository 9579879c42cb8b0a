/*
 * Returns the fragment's argument bundle on each call. It throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.pelsavia.app.view.products.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
