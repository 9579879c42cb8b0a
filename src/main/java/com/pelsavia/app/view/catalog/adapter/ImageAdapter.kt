/*
 * Shows a list of image URLs as cards, with exactly one card highlighted, starting with index 0.
 * Tapping a card stores its position in selectIndex and rebinds the whole list. The selected row
 * gets the select_image foreground and every other row a transparent one. onImageClick is called
 * while the selected row is bound, not in the tap listener, and never for position 0, so it runs
 * again each time that row is rebound.
 */
package com.pelsavia.app.view.catalog.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.base.extensions.load

class ImageAdapter(
    private val imageUrls: List<String>,
    private val context: Context,
    private val onImageClick: ((Int) -> Unit)? = null
    ) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    companion object {
        const val DEFAULT_SELECT_ITEM = 0
    }

    /**
     * Position of the single highlighted card. It is only changed by a tap and never checked
     * against the list size.
     */
    private var selectIndex = DEFAULT_SELECT_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_choose_colors_container, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.image.load(imageUrls[position])

        holder.cardView.setOnClickListener {
            // Uses the position captured at bind time, which stays correct here because the list
            // is never changed after construction.
            selectIndex = position
            notifyDataSetChanged()
        }
        if (selectIndex == position) {
            holder.cardView.foreground =
                ContextCompat.getDrawable(context, R.drawable.select_image)
            // Example: tapping card 2 sets selectIndex to 2, and the rebind of row 2 calls
            // onImageClick(2). Tapping card 0 only moves the highlight back.
            if (position != DEFAULT_SELECT_ITEM) {
                onImageClick?.invoke(position)
            }
        } else {
            // Rows are recycled, so a row that is not selected must clear any highlight left over
            // from an earlier bind.
            holder.cardView.foreground = ColorDrawable(Color.TRANSPARENT)
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.choose_color)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
    }

}
