/*
 * Maps a return request item to a returned product.
 */
package com.pelsavia.app.models.order_return

fun OrderReturnRequestProductDom.toReturnProduct(): OrderReturnProductDom {
    // A null reason or defect description becomes an empty string, and photo links start empty, so
    // defectPhotos are not carried over.
    return OrderReturnProductDom(
        product = this.productLight,
        reason = this.reason.orEmpty(),
        defectDescription = this.defectDescription.orEmpty(),
        defectPhotoLinks = emptyList()
    )
}
