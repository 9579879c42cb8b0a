/*
 * A checkable size-unit chip whose text colour follows its checked state through a colour state
 * list. The type string passed to the second constructor picks the label and is stored in type.
 */
package com.pelsavia.app.custom.chip

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.chip.Chip
import com.pelsavia.app.R

class CustomSizeChip(context: Context) : Chip(context) {

    /**
     * Only this constructor sets type, so a chip built with the one-argument constructor has no
     * type.
     */
    constructor (context: Context, type: String) : this(context) {
        this.type = type
        setSize(type)
    }

    private fun setSize(type: String) {
        this.isCheckable = true
        // Clearing the checked icon, ripple, animator and background leaves the text colour as the
        // only visible sign of selection.
        checkedIcon = null
        rippleColor = null
        stateListAnimator = null
        chipBackgroundColor = null
        setEnsureMinTouchTargetSize(false)
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.text_color_chip_state_list
            )
        )
        textSize = 17f
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.avenir_next_regular),
            Typeface.NORMAL
        )
        // Any type other than the three listed produces an empty label.
        text = when (type) {
            "default" -> rootView.resources.getString(R.string.ru)
            "manufacturer" -> rootView.resources.getString(R.string.manufacturer)
            "for_shoes_placeholder" -> rootView.resources.getString(R.string.cm)
            else -> ""
        }

        setTextStartPadding(-8f)
        setTextEndPadding(0f)
    }

    lateinit var type: String
}
