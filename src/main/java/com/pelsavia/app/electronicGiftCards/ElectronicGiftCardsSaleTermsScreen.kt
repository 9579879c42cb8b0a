/*
 * Shows the sale terms as a scrolling list of page images under a header with a close icon. The
 * file arrives from the view model's termsFile flow as a file Uri. Whenever that Uri changes,
 * every page is rendered into a bitmap once and kept by remember, and while the Uri is null the
 * list is empty. The close icon only calls onCloseDialog.
 */
package com.pelsavia.app.electronicGiftCards

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable

// The sale terms sheet: a title with a close cross over the pages of the terms PDF once loaded.
@Composable
fun ElectronicGiftCardsSaleTermsScreen(
    onCloseDialog: () -> Unit,
    viewModel: IElectronicGiftCardsSaleTermsViewModelAction
) {
    val termsFile by viewModel.termsFile.collectAsStateWithLifecycle()
    // Keyed on termsFile, so rendering runs again only for a new Uri, not on every recomposition.
    // All pages are rendered during composition before any are listed.
    val pages = remember(termsFile) {
        termsFile?.let { uri ->
            ParcelFileDescriptor.open(uri.toFile(), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    (0 until renderer.pageCount).map { index ->
                        renderer.openPage(index).use { page ->
                            Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).also {
                                // A new ARGB_8888 bitmap is transparent and render draws only the
                                // page content, so the bitmap is filled white first to give the
                                // page a background.
                                it.eraseColor(AndroidColor.WHITE)
                                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        }
                    }
                }
            }
        }.orEmpty()
    }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.gift_card_sale_terms_title),
                modifier = Modifier.weight(1f),
                style = TextStyles.titleTextStyle
            )
            Image(
                painter = painterResource(R.drawable.ic_close_rounded),
                contentDescription = "close_cross",
                modifier = Modifier.size(24.dp).noRippleClickable { onCloseDialog() }
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each bitmap fills the list's width, and FillWidth keeps its aspect ratio, so the
            // image height follows the page shape.
            items(pages) { page ->
                Image(
                    bitmap = page.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
