/*
 * Shows a full-width alert card that slides in from the top edge. Its lifecycle matches
 * AlertPopup: a binding is made on each show, Popup-type alerts close themselves after three
 * seconds, and dismiss cancels that callback and drops the binding. It fills only the title,
 * subtitle, close button and notification icon, and it colors only the card background and the
 * title.
 */
package com.pelsavia.base.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.base.R
import com.pelsavia.base.databinding.AlertPopupTopBinding
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible

class AlertPopupTop(
    private val context: Context,
    private val params: AlertParams
) : PopupWindow(context) {

    /**
     * Set only between showAtLocation and dismiss; the setup and cleanup methods do nothing while
     * it is null.
     */
    private var binding: AlertPopupTopBinding? = null

    private val defaultMargin: Int by lazy {
        SizeUtils.dp2px(12)
    }

    /**
     * One shared instance, so the same callback posted on show can be removed on dismiss.
     */
    private var dismissRunnable = Runnable {
        dismiss()
    }

    var isPopupShowing = false
        private set

    /**
     * A touch outside the card dismisses it, and the transparent window background leaves the
     * appearance to the card layout.
     */
    init {
        isOutsideTouchable = true
        isFocusable = true

        contentView = LayoutInflater.from(context)
            .inflate(R.layout.alert_popup_top, null, false)

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        enterTransition = createTransition()
        exitTransition = createTransition()
    }

    /**
     * Despite its name, this places the popup at the top of the parent's window, matching the top
     * slide transition.
     */
    fun showAtBottom(parent: View) {
        showAtLocation(parent, Gravity.TOP, 0, 0)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // The binding is recreated from the inflated view on every show because dismiss nulls it,
        // and applyParams needs it to fill the views before the window appears.
        binding = AlertPopupTopBinding.bind(contentView)

        applyParams()

        super.showAtLocation(parent, gravity, x, y)
        isPopupShowing = true

        // For Popup-type alerts the card closes itself 3000 ms after showing. Other types stay
        // until the close button or an outside touch.
        if (params.type == AlertType.Popup) {
            binding?.root?.postDelayed(dismissRunnable, DISMISS_TIMEOUT)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This runs while the binding still exists, because unbindListeners returns early once
        // binding is null.
        unbindListeners()
        isPopupShowing = false
        binding = null
    }

    private fun applyParams() {
        setupView()
        updateColors()
    }

    private fun setupView() {
        val binding = binding ?: return

        with(binding) {
            // The title is always shown. Only the subtitle is hidden, when it is null or empty.
            alertTitle.text = params.title
            if (!params.subtitle.isNullOrEmpty()) {
                alertSubtitle.visible()
                alertSubtitle.text = params.subtitle
            } else {
                alertSubtitle.gone()
            }
            // The close button's listener is set on every show and stays attached after dismiss.
            alertClose.setOnClickListener { dismiss() }

            val first = params.firstAction
            val second = params.secondAction

            // Showing the notification icon adds a 12 dp top margin to the card, and hiding it
            // resets the margin to 0 so an earlier show's value does not carry over.
            if (params.showNotificationIcon) {
                alertNotificationIcon.visible()
                popupCard.updateMargin(top = defaultMargin)
            } else {
                alertNotificationIcon.gone()
                popupCard.updateMargin(top = 0)
            }
        }
    }

    private fun updateColors() {
        val binding = binding ?: return

        val cardBackground: Int
        val primaryText: Int
        val secondaryText: Int

        // The isBlack flag picks between the dark and light palettes, but only the card background
        // and the title color are applied.
        if (params.isBlack) {
            cardBackground = getColor(R.color.black_popup_color)
            primaryText = getColor(R.color.white)
            secondaryText = getColor(R.color.gray)
        } else {
            cardBackground = getColor(R.color.gray_popup_color)
            primaryText = getColor(R.color.black)
            secondaryText = getColor(R.color.black_transparent)
        }

        with(binding) {
            popupCard.setCardBackgroundColor(cardBackground)

            alertTitle.setTextColor(primaryText)
        }
    }

    /**
     * Cancels a pending auto-dismiss so a popup closed early is not dismissed a second time later.
     */
    private fun unbindListeners() {
        val binding = binding ?: return
        binding.root.removeCallbacks(dismissRunnable)
    }

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * Both transitions slide from the top edge with an overshoot.
     */
    private fun createTransition(): Transition {
        return Slide(Gravity.TOP).setInterpolator(OvershootInterpolator())
    }

    /**
     * The auto-dismiss delay for Popup-type alerts is in milliseconds.
     */
    private companion object {
        const val DISMISS_TIMEOUT = 3000L
    }
}
