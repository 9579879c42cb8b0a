/*
 * Builds the main binding from the view with the given id, found through the dialog fragment's
 * root-view lookup. The cast throws ClassCastException when the fragment is not a DialogFragment.
 */
package com.pelsavia.app.view.main

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.internal.getRootView

import com.pelsavia.app.databinding.FragmentMainBinding

class RootViewBinder(private val viewBindingRootId: Int) : (Fragment) -> FragmentMainBinding {
  override fun invoke(fragment: Fragment): FragmentMainBinding {
    return FragmentMainBinding.bind(
      (fragment as DialogFragment).getRootView(
        viewBindingRootId
      )
    )
  }
}
