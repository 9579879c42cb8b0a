/*
 * Returns the fragment's arguments, throwing IllegalStateException with the fragment in the
 * message when they are null.
 */
package com.pelsavia.app.view.products.list

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProductsListNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
