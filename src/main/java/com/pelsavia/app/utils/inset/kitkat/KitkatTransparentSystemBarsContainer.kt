/*
 * Lets a container expose a callback for top and bottom system insets.
 */
package com.pelsavia.app.utils.inset.kitkat

interface KitkatTransparentSystemBarsContainer {
    var onSystemInsetsChangedListener: (topInset: Int, bottomInset: Int) -> Unit
}
