/*
 * Builds the main binding from the child view with the given id inside the fragment's view.
 * requireView and requireViewById throw if the view is not created yet or the id is absent.
 */
package com.pelsavia.app.view.main

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.pelsavia.app.databinding.FragmentMainBinding

class RequiredViewBinder(private val viewBindingRootId: Int) : (Fragment) -> FragmentMainBinding {
  override fun invoke(fragment: Fragment): FragmentMainBinding {
    return FragmentMainBinding.bind(
      ViewCompat.requireViewById(
        fragment.requireView(),
        viewBindingRootId
      )
    )
  }
}
