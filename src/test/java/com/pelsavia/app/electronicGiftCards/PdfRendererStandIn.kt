/*
 * A Robolectric shadow of PdfRenderer and its Page for code that opens PDFs. The constructor reads
 * the whole file behind the descriptor and extracts each page's width and height from its
 * MediaBox. getPageCount reports how many sizes were found. openPage calls the real Page
 * constructor by reflection, and Page's shadow looks up its size in the renderer's shadow by
 * index. Rendering does nothing, so the bitmap keeps whatever it held.
 */
package com.pelsavia.app.electronicGiftCards

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.io.FileInputStream

/**
 * Stand-in for the device's PDF renderer, whose native library Robolectric has not: the pages and their
 * sizes are read from the document's page objects; a page renders as it was (blank).
 */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    @RealObject
    private lateinit var renderer: PdfRenderer
    /**
     * Internal so the Page shadow can read the sizes after Shadow.extract.
     */
    internal var pageSizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to one character, so binary streams cannot fail decoding.
        val document = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The \b excludes "/Pages", and [^>]*? stays inside the same dictionary. The third and
        // fourth MediaBox numbers are width and height, truncated: "/Type /Page /MediaBox [0 0
        // 595.5 842]" gives 595 to 842.
        pageSizes = Regex("""/Type\s*/Page\b[^>]*?/MediaBox\s*\[\s*\S+\s+\S+\s+(\S+)\s+(\S+)\s*]""").findAll(document)
            .map { it.groupValues[1].toFloat().toInt() to it.groupValues[2].toFloat().toInt() }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pageSizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page =
        ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java, from(PdfRenderer::class.java, renderer), from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = Unit

    @Implements(PdfRenderer.Page::class)
    class Page {
        private var size = 0 to 0

        @Implementation
        protected fun __constructor__(document: PdfRenderer, index: Int) {
            // An index past the number of parsed pages throws from the list lookup.
            size = Shadow.extract<PdfRendererStandIn>(document).pageSizes[index]
        }

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = Unit

        @Implementation
        protected fun close() = Unit
    }
}
