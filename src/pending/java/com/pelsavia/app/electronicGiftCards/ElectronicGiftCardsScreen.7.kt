package com.pelsavia.app.electronicGiftCards

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsavia.app.R
import com.pelsavia.app.compose.TextStyles
import com.pelsavia.app.compose.noRippleClickable

@Composable
private fun FAQItem(
    modifier: Modifier = Modifier,
    item: FAQItem,
    onFAQClicked: (FAQItem) -> Unit
) {
    Row(
        modifier = modifier
            .background(if (item.isOpened) colorResource(R.color.gray_for_divider) else Color.White)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = item.question,
                modifier = modifier.fillMaxWidth(),
                fontSize = 15.sp,
                style = TextStyles.textNormal,
                color = if (item.isOpened) colorResource(R.color.gray_for_text_faq) else Color.Black,
                textAlign = TextAlign.Start,
            )

            item.hyperlinkPart?.let { hyperlinkPart ->
                val uriHandler = LocalUriHandler.current
                // The last hyperlinkPart characters of the answer become an underlined link
                val annotatedString = buildAnnotatedString {
                    append(item.answer)
                    // The underline and the URL annotation cover the same range, the last
                    // hyperlinkPart characters of the answer. For example, with a 20-character
                    // answer and hyperlinkPart 8, the range is 12 to 20. hyperlinkPart must lie
                    // between 0 and answer.length, or the start offset goes negative or past the
                    // end.
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = item.answer.length - hyperlinkPart,
                        end = item.answer.length
                    )
                    val url =
                        (if (item.isHyperlinkTypeWeb) "https://" else "mailto:") + item.answer.takeLast(
                            hyperlinkPart
                        )
                    addStringAnnotation(
                        tag = "URL",
                        annotation = url,
                        start = item.answer.length - hyperlinkPart,
                        end = item.answer.length
                    )
                }
                // The annotated string is built even while the item is closed, but it is only
                // shown once opened.
                if (item.isOpened) {
                    // Taps are resolved by character offset. Only taps on the annotated tail find
                    // a "URL" annotation, and taps elsewhere in the answer do nothing.
                    ClickableText(
                        text = annotatedString,
                        onClick = { offset ->
                            annotatedString.getStringAnnotations("URL", offset, offset)
                                .firstOrNull()
                                ?.let { stringAnnotation ->
                                    val uri = Uri.parse(stringAnnotation.item)
                                    uriHandler.openUri(uri.toString())
                                }
                        },
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = TextStyles.textNormal.copy(
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                        )
                    )
                }
            } ?: run {
                // With no hyperlinkPart the answer is plain, non-clickable text.
                if (item.isOpened) {
                    Text(
                        text = item.answer,
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        fontSize = 14.sp,
                        style = TextStyles.textNormal,
                        textAlign = TextAlign.Start
                    )
                }
            }

        }

        // Only this chevron toggles the item; the rest of the row takes no clicks. It points up
        // (-90°) when opened and down (90°) when closed.
        Icon(
            painter = painterResource(id = if (item.isOpened) R.drawable.ic_chevron_right else R.drawable.ic_chevron_right_gray),
            contentDescription = null,
            tint = if (item.isOpened) Color.Gray else colorResource(R.color.gray_for_image_faq),
            modifier = Modifier
                .rotate(if (item.isOpened) -90f else 90f)
                .noRippleClickable {
                    onFAQClicked(item)
                }

        )

    }

    // The divider sits below the row, so there is one between consecutive items.
    Divider(
        modifier = modifier.padding(start = 16.dp, end = 16.dp)
    )
}
