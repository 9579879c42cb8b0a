/*
 * A Material chip that shows a remotely loaded icon beside small, non-interactive text. The
 * four-argument constructor styles the chip, starts the icon download and applies the optional
 * tint in that order. The icon is fetched through Coil, and a bundled drawable fills the slot
 * while the request runs and again if it fails.
 */
package com.pelsavia.app.custom.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target

import com.google.android.material.chip.Chip
import com.pelsavia.app.R

class CustomMetroChip : Chip {

    /**
     * Loaded once per chip and shown both while the download runs and after an error.
     */
    private val placeHolderIcon: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.ic_metro_black)

    constructor(context: Context) : super(context)

    /**
     * Builds a display-only chip: the chip is disabled, has no background, and its icon is pulled
     * in from the icon URL.
     */
    constructor(
        context: Context,
        icon: String,
        iconHex: String,
        chipText: String,
    ) : this(context) {
        justText()
        // Only starts an asynchronous load, so the icon may arrive after the constructor returns.
        setIconDrawable(icon)
        // Runs after the icon request is queued; the tint is set on the chip, not on a drawable,
        // so it still applies to whichever icon arrives later.
        setMetroChipIconHex(iconHex)
        setTextColor(ContextCompat.getColor(context, R.color.black))
        textSize = 12f
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.avenir_next_regular), Typeface.NORMAL
        )
        text = chipText
        setTextStartPadding(5f)
        setTextEndPadding(0f)
    }

    /**
     * Disabling the chip and removing the minimum touch target leaves a compact label that cannot
     * be tapped.
     */
    private fun Chip.justText() {
        isEnabled = false
        chipBackgroundColor = null
        setEnsureMinTouchTargetSize(false)
        setIconStartPaddingResource(R.dimen.negative_padding)
        setChipIconSizeResource(R.dimen._16)
    }//just text

    private fun setMetroChipIconHex(iconHex: String) {
        // An empty hex leaves the default tint unchanged; any other value must be a colour string
        // that Color.parseColor accepts, or it throws.
        if (iconHex.isNotEmpty()) {
            chipIconTint = ColorStateList.valueOf(Color.parseColor(iconHex))
        }
    }

    private fun setIconDrawable(iconUrl: String) {
        // The load only happens when the chip has a chipDrawable; otherwise the icon stays unset.
        chipDrawable?.let { chipDrawable ->
            val imageRequest = ImageRequest.Builder(context)
                .setHeader("Accept", "image/webp")
                .data(iconUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        chipIcon = placeHolderIcon
                    }

                    override fun onSuccess(result: Drawable) {
                        chipIcon = result
                    }

                    override fun onError(error: Drawable?) {
                        chipIcon = placeHolderIcon
                    }
                })
                .memoryCachePolicy(CachePolicy.DISABLED)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build()

            // A new loader is built for every chip.
            val imageLoader = ImageLoader.Builder(context)
                .build()

            imageLoader.enqueue(imageRequest)
        }
    }
}
