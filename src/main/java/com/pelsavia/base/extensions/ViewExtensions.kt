/*
 * Small receiver extensions used across screens, each of which changes only its receiver; the
 * debounced click keeps its one timestamp inside the listener it installs. The colour helpers
 * swallow parse failures, the margin helper skips views without margin params, and the launch
 * helpers start coroutines that end with a lifecycle.
 */
package com.pelsavia.base.extensions

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load as coilLoad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsavia.app.utils.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** UI helpers shared by the screens: visibility, margins, clicks, keyboard, images and coroutines on the main thread. */

fun View.visible(condition: Boolean = true) {
    // False gives GONE, not INVISIBLE, so the view also stops taking layout space.
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

/** Sets the given margins and keeps the others. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // A view whose params carry no margins is left untouched.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    // Assigning the params back makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** A click listener that ignores taps coming within [interval] ms of the last handled one. */
fun View.setDebouncedClickListener(interval: Long = 500L, action: (View) -> Unit) {
    // Each listener has its own timestamp, and starting from 0 lets the first tap through. With
    // the default 500 ms, taps at 1000, 1300 and 1600 run the first and the third, because a
    // dropped tap does not move lastClick.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

fun View.showKeyboard() {
    KeyboardUtils.showKeyboard(this)
}

fun View.hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
}

/**
 * Uses the fragment's view, or the activity's focused view when there is none, and does nothing if
 * neither exists.
 */
fun Fragment.hideKeyboard() {
    (view ?: activity?.currentFocus)?.let { KeyboardUtils.hideKeyboard(it) }
}

fun ImageView.load(url: Any?) {
    // Coil's load is imported under another name so that this extension does not call itself.
    coilLoad(url)
}

fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun Fragment.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

fun View.setBackgroundColorHex(hex: String?) {
    // A null or malformed hex is caught and leaves the colour unchanged.
    runCatching { Color.parseColor(hex) }.onSuccess { setBackgroundColor(it) }
}

fun TextView.setTextColorHex(hex: String?) {
    runCatching { Color.parseColor(hex) }.onSuccess { setTextColor(it) }
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun Activity.getHeightStatusBar(): Int {
    // Looks up the platform's status bar height resource by name; when it is not found the height
    // is reported as 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Plays the animation; with [immediately] it jumps to its end. */
fun View.startAnimation(@AnimRes animation: Int, immediately: Boolean = false) {
    val anim = AnimationUtils.loadAnimation(context, animation)
    if (immediately) anim.duration = 0
    startAnimation(anim)
}

/**
 * Views not found under the root are skipped. Only alpha is animated, so faded views still take
 * space and receive touches.
 */
fun Group.fadeOutAll() = referencedIds.forEach { id ->
    rootView.findViewById<View>(id)?.animate()?.alpha(0f)?.start()
}

fun Group.fadeInAll() = referencedIds.forEach { id ->
    rootView.findViewById<View>(id)?.animate()?.alpha(1f)?.start()
}

/** Shows a part of the previous and the next page beside the current one. */
fun ViewPager2.setPreviewBothSide(@DimenRes nextItemVisible: Int, @DimenRes currentItemMargin: Int) {
    // Keeps a neighbour on each side laid out so that it can be seen beside the current page.
    offscreenPageLimit = 1
    val offset = resources.getDimension(nextItemVisible) + resources.getDimension(currentItemMargin)
    // Each page moves against its position. With a visible part of 24 px and a margin of 16 px,
    // offset is 40, so the page at position 1 shifts 40 px left and the one at -1 shifts 40 px
    // right.
    setPageTransformer { page, position -> page.translationX = -offset * position }
    (getChildAt(0) as? RecyclerView)?.apply {
        val padding = offset.toInt()
        setPadding(padding, 0, padding, 0)
        clipToPadding = false
    }
}

/** Opens the bottom sheet fully. */
fun BottomSheetDialogFragment.expand() {
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}

/** Runs [block] on the main thread for as long as the fragment's view (or, before it, the fragment) lives. */
fun Fragment.launchInMain(block: suspend CoroutineScope.() -> Unit): Job =
    launchInMain(viewLifecycleOwnerLiveData.value ?: this, block)

/**
 * The job is cancelled when the owner's lifecycle is destroyed. The fragment overload above falls
 * back to the fragment itself when no view exists yet, so such a job ends with the fragment, not
 * with a view.
 */
fun launchInMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch(Dispatchers.Main, block = block)
