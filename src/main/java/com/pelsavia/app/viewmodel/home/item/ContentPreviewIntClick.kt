/*
 * A stateless singleton Int callback that accepts an id and ignores it.
 */
package com.pelsavia.app.viewmodel.home.item

object ContentPreviewIntClick: ((Int) -> Unit) {
    override fun invoke(id: Int) {

    }
}
