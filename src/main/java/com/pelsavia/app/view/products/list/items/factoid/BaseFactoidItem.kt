/*
 * Shows a factoid block as a list row. Subclasses supply the layout id. bind finds the image and
 * text views by id, puts the factoid title in the text view and loads the factoid image into the
 * image view.
 */
package com.pelsavia.app.view.products.list.items.factoid

import android.widget.ImageView
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.models.block.FactoidBlockDom
import com.pelsavia.app.view.base.items.BaseItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.GroupieViewHolder

abstract class BaseFactoidItem(
    private val factoid: FactoidBlockDom,
    layoutId: Int
) : BaseItem(layoutId) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            val image = findViewById<ImageView>(R.id.factoid_image)
            findViewById<TextView>(R.id.factoid_text).text = factoid.title

            image.load(factoid.image)
        }
    }
}
