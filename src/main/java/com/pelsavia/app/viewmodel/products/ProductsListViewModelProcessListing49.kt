/*
 * Adapts sendDeeplink of a bound ProductsListViewModel into a two-argument function, matching the
 * arity of 2 given to FunctionReferenceImpl.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductsListViewModelProcessListing49(receiver: Any?) : FunctionReferenceImpl(2, receiver, ProductsListViewModel::class.java, "sendDeeplink", "sendDeeplink(Ljava/lang/String;Landroid/os/Bundle;)V", 0), (String, Bundle?) -> Any? {
    /**
     * The bundle may be null and is forwarded as is, while the deeplink string is non-null.
     */
    override operator fun invoke(deeplink: String, bundle: Bundle?) {
        (this.receiver as ProductsListViewModel).sendDeeplink(deeplink, bundle)
    }
}
