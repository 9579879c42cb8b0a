/*
 * Returns the same fragment it was built with on every call.
 */
package com.pelsavia.app.view.main

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
