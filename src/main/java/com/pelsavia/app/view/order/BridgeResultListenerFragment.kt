/*
 * Redeclares BaseFragment's getResultListener as abstract, so every concrete subclass is forced to
 * give its own handling of the result map.
 */
package com.pelsavia.app.view.order

import androidx.annotation.LayoutRes
import com.pelsavia.base.BaseFragment

/**
 * A screen that hands the results its view model sets (BaseViewModel's result-listener flow) on
 * to the screens that listen for them: each subclass says how, in getResultListener.
 */
abstract class BridgeResultListenerFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract override fun getResultListener(map: Map<String, Any>)
}
