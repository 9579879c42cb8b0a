package com.pelsavia.base

import androidx.annotation.LayoutRes

/**
 * Base of the screens that sit directly in the root navigation graph (the splash): a [BaseFragment]
 * with its layout.
 */
abstract class BaseNavFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
