/*
 * Shows an alert card that spans the screen width and slides in from the bottom, with its content
 * built from an AlertParams. The layout is inflated once in init, but a fresh binding is created
 * on every show. The params fill the texts, actions and colors before the window appears, and
 * Popup-type alerts then schedule their own dismissal. Dismissing cancels that pending callback,
 * clears the click listeners and drops the binding, so binding and isPopupShowing are set only
 * between a show and the next dismiss.
 */
package com.pelsavia.base.popup

import android.content.Context
import android.content.res.ColorStateList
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
import com.pelsavia.base.databinding.AlertPopupBinding
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setUnderline
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible

class AlertPopup(
    private val context: Context,
    private val params: AlertParams
) : PopupWindow(context) {

    /**
     * Non-null only from the start of showAtLocation until dismiss; setupView, updateColors and
     * unbindListeners all return early while it is null.
     */
    private var binding: AlertPopupBinding? = null

    private val defaultMargin: Int by lazy {
        SizeUtils.dp2px(12)
    }

    /**
     * Held as a single instance so unbindListeners can remove exactly the callback that
     * showAtLocation posted.
     */
    private var dismissRunnable = Runnable {
        dismiss()
    }

    var isPopupShowing = false
        private set

    /**
     * Being outside-touchable and focusable lets a touch outside the card dismiss the popup, while
     * the transparent background leaves the look to the card in the layout.
     */
    init {
        isOutsideTouchable = true
        isFocusable = true

        contentView = LayoutInflater.from(context)
            .inflate(R.layout.alert_popup, null, false)

        // The width fills the window, and the height follows the inflated layout's content.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Enter and exit get separate Slide instances, both moving from the bottom edge with an
        // overshoot.
        enterTransition = createTransition()
        exitTransition = createTransition()
    }

    /**
     * Anchors the popup to the bottom of the parent's window with no offset.
     */
    fun showAtBottom(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // The binding is rebuilt from the same content view on each show because dismiss set it to
        // null, and it must exist before applyParams or the setup would be skipped.
        binding = AlertPopupBinding.bind(contentView)

        applyParams()

        super.showAtLocation(parent, gravity, x, y)
        isPopupShowing = true

        // Only Popup-type alerts close themselves: with DISMISS_TIMEOUT at 3000 ms, the card hides
        // three seconds after it appears unless it was dismissed earlier. Other types stay until
        // the close button, an action or an outside touch.
        if (params.type == AlertType.Popup) {
            binding?.root?.postDelayed(dismissRunnable, DISMISS_TIMEOUT)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This must run before binding is cleared, since unbindListeners returns early on a null
        // binding and would then leave the timeout pending.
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
            if (!params.title.isNullOrEmpty()) {
                alertTitle.visible()
                alertTitle.text = params.title
            } else {
                alertTitle.gone()
            }

            // The subtitle text is always assigned, then the view is hidden when the subtitle is
            // null or blank, for example a subtitle of only spaces.
            alertSubtitle.text = params.subtitle

            if (params.subtitle.isNullOrBlank()) {
                alertSubtitle.visibility = View.GONE
            }

            alertClose.setOnClickListener { dismiss() }

            val first = params.firstAction
            val second = params.secondAction

            // An action button shows only when its action exists. A click first dismisses the
            // popup, which also clears these listeners, and then runs the action.
            if (first == null) {
                alertAction1.gone()
            } else {
                alertAction1.visible()
                alertAction1.text = first.title
                alertAction1.setOnClickListener {
                    dismiss()
                    first.action.invoke()
                }
            }

            if (second == null) {
                alertAction2.gone()
            } else {
                alertAction2.visible()
                alertAction2.text = second.title
                alertAction2.setOnClickListener {
                    dismiss()
                    second.action.invoke()
                }
            }

            if (params.showCloseIcon) {
                alertClose.visible()
            } else {
                alertClose.gone()
            }

            // With the notification icon shown, the card gets a 12 dp top margin. Otherwise the
            // margin is reset to 0, since the reused content view would keep the previous value.
            if (params.showNotificationIcon) {
                alertNotificationIcon.visible()
                popupCard.updateMargin(top = defaultMargin)
            } else {
                alertNotificationIcon.gone()
                popupCard.updateMargin(top = 0)
            }
        }
    }

    /**
     * Chooses a dark or light palette from isBlack. The primary color goes to the title, both
     * actions and the close icon tint, and the secondary color goes to the subtitle.
     */
    private fun updateColors() {
        val binding = binding ?: return

        val cardBackground: Int
        val primaryText: Int
        val secondaryText: Int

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

            alertSubtitle.setTextColor(secondaryText)

            alertAction1.apply {
                setTextColor(primaryText)
                setUnderline()
            }

            alertAction2.apply {
                setTextColor(primaryText)
                setUnderline()
            }

            alertClose.imageTintList = ColorStateList.valueOf(primaryText)
        }
    }

    private fun unbindListeners() {
        val binding = binding ?: return
        binding.root.removeCallbacks(dismissRunnable)
        binding.alertAction1.setOnClickListener(null)
        binding.alertAction2.setOnClickListener(null)
        binding.alertClose.setOnClickListener(null)
    }

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    private fun createTransition(): Transition {
        return Slide(Gravity.BOTTOM).setInterpolator(OvershootInterpolator())
    }

    private companion object {
        const val DISMISS_TIMEOUT = 3000L
    }
}
