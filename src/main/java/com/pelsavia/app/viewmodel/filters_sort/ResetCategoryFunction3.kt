/*
 * Wraps a FiltersSortViewModel as a one-argument function that resets the category whose id it is
 * given.
 */
package com.pelsavia.app.viewmodel.filters_sort

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetCategoryFunction3(receiver: FiltersSortViewModel) :
    FunctionReferenceImpl(
        1,
        receiver,
        FiltersSortViewModel::class.java,
        "resetCategory",
        "resetCategory(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Any?> {
    /**
     * The receiver is cast back to FiltersSortViewModel, and the id goes on unchanged, so this
     * returns Unit.
     */
    override fun invoke(filterCategoryId: String) {
        (this.receiver as FiltersSortViewModel).resetCategory(filterCategoryId)
    }
}
