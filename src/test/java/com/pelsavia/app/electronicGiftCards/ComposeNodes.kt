/*
 * Reads and drives Compose screens through the semantics each Compose root view exposes, starting
 * from the views supplied by roots. Every query calls all() afresh: it draws the windows so
 * pending layout is applied, walks each view tree for RootForTest roots and gathers their unmerged
 * semantics nodes. Lookups match a node's text exactly first, then by substring. Click, type and
 * focus then climb from the found node to the nearest ancestor that carries the needed semantics
 * action and invoke it.
 */
package com.pelsavia.app.electronicGiftCards

import android.graphics.Picture
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * The Compose screens on display read and driven through the semantics their root views expose
 * to tests (no Compose test library is served here): texts, clicks, typing.
 */
internal class ComposeNodes(private val roots: () -> List<View>) {

    /**
     * Unmerged nodes keep the texts inside a clickable row or button as separate nodes; roots is
     * re-invoked each time, so windows opened since the last query are included.
     */
    fun all(): List<SemanticsNode> = roots().also { draw(it) }.flatMap { views(it) }.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * Draws the windows as a display frame would: Compose lays out a change it only invalidated when it
     * is drawn, which Robolectric's frames don't do. The layout comes before the drawing, so a window whose
     * drawing fails under Robolectric's legacy graphics (a vector icon: its Bitmap.createBitmap overload with
     * a ColorSpace is not shadowed) is still laid out.
     */
    private fun draw(windows: List<View>) = windows.filter { it.width > 0 && it.height > 0 }.forEach {
        // The drawing goes into a Picture and is discarded, since only its layout side effect is
        // wanted; runCatching keeps one failing window from stopping the others. Windows of zero
        // width or height are skipped.
        runCatching { Picture().apply { it.draw(beginRecording(it.width, it.height)); endRecording() } }
    }

    fun texts(): List<String> = all().mapNotNull { it.text() }

    fun has(text: String): Boolean = find(text) != null

    /**
     * If several nodes match, the last one in window and tree order wins. The exact pass wins over
     * the substring pass, so a lookup for "1 000" prefers a node whose text is exactly that.
     */
    fun find(text: String): SemanticsNode? =
        all().lastOrNull { it.text() == text } ?: all().lastOrNull { it.text()?.contains(text) == true }

    /** Clicks the node showing [text], or the nearest clickable node around it. */
    fun click(text: String) {
        // The failure message lists every text on screen, so a wrong label can be diagnosed from
        // the test output.
        var node: SemanticsNode? = find(text) ?: throw AssertionError("no \"$text\" in ${texts()}")
        // If no ancestor has OnClick, node ends as null and the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled (or holding) [label]. */
    fun type(label: String, value: String) {
        // Like click, but climbs to the node offering SetText; the label's node is usually inside
        // the field that can be typed into.
        var node: SemanticsNode? = find(label) ?: throw AssertionError("no \"$label\" in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Moves the focus to the text field labelled [label], as a tap on it does. */
    fun focus(label: String) {
        // Climbs to the node offering RequestFocus, then invokes it.
        var node: SemanticsNode? = find(label) ?: throw AssertionError("no \"$label\" in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.RequestFocus) == null) node = node.parent
        node!!.config[SemanticsActions.RequestFocus].action!!.invoke()
    }

    /**
     * Text is preferred if it joins to something non-empty, then editable text, then content
     * description. That is why an icon with no text, such as "close_cross", can still be found and
     * clicked.
     */
    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }?.takeIf { it.isNotEmpty() })
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
