/*
 * Binds the feedback form's attachment items on their own layouts, inflated with the app's theme.
 * One test checks how a file tile shows its name, extension and size. The other checks that the
 * add tile counts its file tiles and drops out once three files are attached. It also checks that
 * getIds returns only the ids of uploaded files.
 */
package com.pelsavia.app.view.other.items

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAddFileBinding
import com.pelsavia.app.databinding.ItemImageFileBinding
import com.pelsavia.app.models.other.FeedbackFileDom
import com.pelsavia.app.view.other.PickerActivity
import com.xwray.groupie.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackFileItemsTest {
    /**
     * The layouts need the app's theme attributes, so the application context is wrapped in
     * Theme_LGCity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LGCity))

    /**
     * The name serves as both path and name; kib is the size in KiB, and a null id marks a file
     * whose upload hasn't answered.
     */
    private fun file(name: String, kib: Int, id: Int? = null) =
        ImageFileItem(FeedbackFileDom(name, name, id = id), kib, PickerActivity.MediaType.FILE, null) {}

    @Test
    fun aFileShowsItsNameItsKindAndItsSizeInKibOrMib() {
        // The path "/cache/act.pdf" shows as "act.pdf" with the kind "pdf", and 512 KiB stays in
        // Кб.
        val small = ItemImageFileBinding.inflate(inflater).also { file("/cache/act.pdf", 512).bind(it, 0) }
        assertEquals("act.pdf", small.nameTextview.text.toString())
        assertEquals("pdf", small.tvFormat.text.toString())
        assertEquals("512 Кб", small.sizeTextview.text.toString())

        val large = ItemImageFileBinding.inflate(inflater).also { file("/cache/scan.jpg", 1536).bind(it, 0) }
        // 1536 KiB is 1536 / 1024 = 1.5 MiB, shown with two decimals.
        assertEquals("1.50 Мб", large.sizeTextview.text.toString())
    }

    @Test
    fun theAddTileGoesOnceThreeFilesAreAttachedAndOnlyUploadedFilesGiveIds() {
        val attachments = AddFileItem {}
        val view = ItemAddFileBinding.inflate(inflater)
        // Binding sets up the inner list whose adapter holds the tiles.
        attachments.bind(view, 0)
        val tiles = { view.imagesRecyclerView.adapter!!.itemCount }
        // With no files there is only the add tile, and getIds returns null instead of an empty
        // list.
        assertEquals(1, tiles())
        assertNull(attachments.getIds())

        val files = arrayListOf<Group>(file("a.pdf", 1, id = 11), file("b.pdf", 1), file("c.pdf", 1, id = 13))
        attachments.update(ArrayList(files.take(2)))
        // Two files plus the add tile make three tiles.
        assertEquals(3, tiles())
        attachments.update(files)
        // A third file also gives three tiles, since the add tile goes once three files are
        // attached.
        assertEquals(3, tiles())
        // The second file has no id yet (its upload has not answered).
        assertEquals(listOf(11, 13), attachments.getIds())
    }
}
