/*
 * A stateless singleton no-argument function whose invoke body is intentionally left empty.
 */
package com.pelsavia.app.viewmodel.home.item

object ContentPreviewEmpty5 : (() -> Unit) {
    override fun invoke() {

    }
}
