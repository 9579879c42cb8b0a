/*
 * Top-level extension helpers for unit conversion, Russian text and date formatting, phone and
 * email handling, link parsing, number grouping and rendering a View to a Bitmap. The functions
 * share no state and none calls another, except the one-argument phone formatter and the bitmap
 * helper, which uses toPx. The date helpers catch parse failures and return the input unchanged,
 * or "-" in one case. formatDateTime instead returns null for null, blank or "null" input.
 */
package com.pelsavia.app.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Patterns
import android.view.View
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Both conversions use the system density rather than a Context, and toInt truncates toward zero,
 * so 3 px at density 2.0 becomes 1 dp.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Picks the Russian plural from the last two digits: a last digit of 1 gives the singular and 2–4
 * the paucal form, unless the digit before is 1. Examples: "21" gives балл, "3" gives балла, "12"
 * gives баллов. The last two characters must be digits, or parseInt throws NumberFormatException.
 */
fun String.decliningBonuses(): String {
    if (this.isEmpty()) return ""
    val last = Integer.parseInt(this.last().toString())

    if (this.length > 1) {
        val beforeLast = Integer.parseInt(this[this.length - 2].toString())
        if (last in 2..4 && beforeLast != 1) return "балла"
        if (last == 1 && beforeLast != 1) return "балл"
    } else {
        if (last in 2..4) return "балла"
        if (last == 1) return "балл"
    }

    return "баллов"
}

fun String.formatByPhoneNumber(): String {
    return this.formatByPhoneNumber("+7 ([000]) [000]-[00]-[00]")
}

/**
 * The caret is fixed at position 9 with forward gravity and autocomplete, and only the formatted
 * text is returned. With the default mask, "9991234567" becomes "+7 (999) 123-45-67".
 */
fun String.formatByPhoneNumber(mask: String): String {
    if (this.isEmpty()) return ""
    val formattedNumber = Mask(mask)
            .apply(
                    CaretString(
                            string = this,
                            caretPosition = 9,
                            caretGravity = CaretString.CaretGravity.FORWARD(autocomplete = true)
                    )
            )
            .formattedText
            .string

    return formattedNumber
}

fun String.getFormatDataYYYmmDD(): String {
    // Only ten-character strings are parsed as yyyy-MM-dd; anything else is returned as is.
    if (this.length != 10)
        return this
    try {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        val date = format.parse(this)
        val calendar = GregorianCalendar()
        // If parse returns null, the calendar keeps the current date.
        if (date != null) calendar.time = date
        // The weekday name from the Russian locale gets its first character title-cased here,
        // giving "<Weekday>, <day> <month name>".
        var dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale("ru")) ?: ""
        if (dayName.isNotEmpty()) {
            val titleFirstChar =
                    if (dayName[0].isLowerCase()) dayName[0].titlecase(Locale.ROOT) else dayName[0].toString()
            val restOfWord = dayName.substring(1)
            dayName = titleFirstChar + restOfWord
        }

        return "$dayName, ${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("ru"))}"
    } catch (e: Exception) {
        Timber.e(e)
        return this
    }
}

/**
 * On any parse or format failure this returns "-" rather than the input.
 */
fun String.getFormatDateddMMMMyyyy(): String {
    return try {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("ru"))
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru"))

        LocalDate.parse(this, dateFormatter).format(outputFormatter)
    } catch (ex: Exception) {
        "-"
    }
}

/**
 * Uses its own list of month names, indexed by monthValue - 1, so months 1–12 map to positions
 * 0–11.
 */
fun String.getDateStringForTimePeriod(endDay: String): String {
    val monthsList = listOf(
        "января",
        "февраля",
        "марта",
        "апреля",
        "мая",
        "июня",
        "июля",
        "августа",
        "сентября",
        "октября",
        "ноября",
        "декабря"
    )
    return try {
        val formatDateStartTimePeriod = LocalDate.parse(this, DateTimeFormatter.ISO_LOCAL_DATE)
        val formatDateEndTimePeriod = LocalDate.parse(endDay, DateTimeFormatter.ISO_LOCAL_DATE)

        // Only the month field is compared. Days 3 and 17 of month 5 give "3 - 17 мая", while
        // different months name each month separately.
        if (formatDateStartTimePeriod.month == formatDateEndTimePeriod.month) {
            "${formatDateStartTimePeriod.dayOfMonth} - ${formatDateEndTimePeriod.dayOfMonth} ${monthsList[formatDateStartTimePeriod.monthValue - 1]}"
        } else {
            "${formatDateStartTimePeriod.dayOfMonth} ${monthsList[formatDateStartTimePeriod.monthValue - 1]} - ${formatDateEndTimePeriod.dayOfMonth} ${monthsList[formatDateEndTimePeriod.monthValue - 1]}"
        }
    } catch (e: Exception) {
        return this
    }
}

fun String.formatByEmail(): Boolean {
    val domain = this.substringAfter('@')
    return Patterns.EMAIL_ADDRESS.matcher(this).matches() &&
            !domain.any { it in '0'..'9' } &&
            domain.substringAfterLast(".").length > 1
}

/**
 * Returns the text after the last "//", or the whole string when there is none.
 */
fun String.getUrlPath(): String {
    return this.split("//").last()
}

fun String.getProductUrlPath(): String {
    // Из ссылки на сайт вида ".../<slug>.html" отдаёт "<slug>"
    return if (this.contains("shop.example"))
        this.substringAfterLast("/").substringBefore(".html")
    else if (this.contains("shopapp://"))
        this.substringAfter("product/") else this.split("//").last()
}

@Throws(UnsupportedEncodingException::class)
fun String.getUrlParams(): Map<String, List<String>> {
    // The regex "//?" matches one or two slashes, and trailing empty pieces are dropped before
    // path[1] is read.
    val path = this.split("//?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val paramsMap = mutableMapOf<String, MutableList<String>>()

    if (path.size > 1) {
        val parametersLinkString = path[1]
        // Every piece from splitting on "item=" is URL-decoded and appended under the single key
        // "item", including any text before the first occurrence.
        val parameters = parametersLinkString.split("item=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (param in parameters) {
            val decodeString = URLDecoder.decode(param, "UTF-8")

            val value = paramsMap.getOrPut(key = "item", defaultValue = { mutableListOf() })
            val mylist = value
            mylist.add(decodeString)

        }
    }
    return paramsMap
}

val String.formattedNumber: String
    get() {
        // "%,f" follows the default locale and always prints six decimals. With ',' grouping,
        // "1234.5" becomes "1,234.500000" and then "1 234 500000". toFloat throws for non-numeric
        // text.
        val formatFloat = String.format("%,f", this.toFloat()).replace(",", " ").replace(".", " ")
        // Whole values lose the " 000000" suffix, so "1234" gives "1 234".
        return if (formatFloat.endsWith(" 000000"))
            formatFloat.substring(0..formatFloat.length - 8)
        else {
            // Dropping four characters keeps two decimals. The last space, at index 5 in "1 234
            // 500000", becomes a comma, giving "1 234,50".
            val intPart = formatFloat.substring(0..formatFloat.length - 5)
            val index = with(formatFloat) {
                for (i in indices.reversed()) {
                    if (this[i] == ' ') {
                        return@with i
                    }
                }
                -1
            }
            intPart.replaceRange(index..index, ",")
        }
    }

val Float.formattedNumber: String
    get() {
        // Uses the same steps as the String version, applied directly to the Float.
        val formatFloat = String.format("%,f", this).replace(",", " ").replace(".", " ")
        return if (formatFloat.endsWith(" 000000"))
            formatFloat.substring(0..formatFloat.length - 8)
        else {
            val intPart = formatFloat.substring(0..formatFloat.length - 5)
            val index = with(formatFloat) {
                for (i in indices.reversed()) {
                    if (this[i] == ' ') {
                        return@with i
                    }
                }
                -1
            }
            intPart.replaceRange(index..index, ",")
        }
    }

val Int.formattedNumber: String
    get() {
        // With ',' grouping, 1234567 gives "1 234 567". Replacing "." also covers locales that
        // group with dots.
        val format = String.format("%,d", this).replace(",", " ")
        return format.replace(".", " ")
    }

inline fun <reified T> Collection<*>.firstIsInstanceOrNull(): T? {
    // Checks in iteration order and returns null for an empty collection or no match.
    for (element in this) if (element is T) {
        return element
    }
    return null
}

fun String?.formatDateTime(pattern: String): String? {
    // The literal text "null" is treated like a missing value.
    val date = if (this == null || this == "null" || this.isBlank()) null else this
    return date?.let {
        try {
            val formatter = java.time.format.DateTimeFormatter.ofPattern(
                pattern,
                Locale("ru")
            )
                .withZone(ZoneId.systemDefault())
            // Parses a timestamp with a numeric offset and seconds, such as "…T10:00:00+03:00",
            // and converts it to the device zone before applying the pattern. Input with
            // fractional seconds fails and is returned unchanged.
            formatter.format(
                ZonedDateTime.parse(
                    date,
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            date
        }
    }
}

fun Int.dpToPx(context: Context): Float {
    // Unlike toPx, this uses the given context's density and keeps the fractional result.
    return this * context.resources.displayMetrics.density
}

fun String.deleteMaskByPhoneNumber(): String {
    // Keeps only digits and prefixes "+", so "+7 (999) 123-45-67" becomes "+79991234567" and empty
    // input gives "+".
    return "+" + this.filter { it in '0'..'9' }
}

/**
 * Width and height are in dp and converted with toPx. The view is measured exactly, laid out at
 * the origin and then drawn, in that order, so a detached view has a size before drawing.
 */
fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
    val returnedBitmap = Bitmap.createBitmap(
            width.toPx(),
            height.toPx(),
            Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(returnedBitmap)
    view.measure(
            View.MeasureSpec.makeMeasureSpec(width.toPx(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height.toPx(), View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, width.toPx(), height.toPx())
    view.draw(canvas)
    return returnedBitmap
}
