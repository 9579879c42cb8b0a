/*
 * View that, while enabled and holding a source view, draws that view's content onto its own
 * canvas. Otherwise it draws as a plain, empty View.
 */
package com.pelsavia.app.custom.zoom_helper

import android.content.Context
import android.graphics.Canvas
import android.view.View

internal class PlaceHolderView : View {

    private var view: View? = null

    constructor(ctx: Context) : super(ctx)

    constructor(view: View) : this(view.context) {
        this.view = view
    }

    override fun onDraw(canvas: Canvas) {
        if (view != null && isEnabled) {
            view?.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
