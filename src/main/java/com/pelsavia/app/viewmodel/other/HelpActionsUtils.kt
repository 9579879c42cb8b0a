/*
 * Builds the groupie item lists for the help sections. getHelpItems adds a title, a spacer and one
 * multiple-choice list, while getHelpItemsSupport builds only a shorter list. The rows are told
 * apart by the string ids below. Each tap goes through a when on the row id. It either starts an
 * Android intent through the Context handed to the click lambda or calls the
 * supportNavigationAction supplied by the caller.
 */
package com.pelsavia.app.viewmodel.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceListItem
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.xwray.groupie.Group

/**
 * Both click handlers match on these row ids. Each id must stay unique, because a when picks the
 * first branch that matches.
 */
private const val EMAIL_ID = "1"
private const val CALL_ID = "2"
private const val SUPPORT_ID = "3"
private const val TELEGRAM_BOT_ID = "4"

/**
 * Builds a new list on each call. The default action does nothing, so the support row has no
 * effect unless the caller passes a callback.
 */
internal fun getHelpItems(
    supportNavigationAction: () -> Unit = { }
): ArrayList<Group> {
    val helpItems = arrayListOf<Group>()

    helpItems.add(
        TitleTypeOne("Нужна помощь?")
    )

    helpItems.add(
        VerticalSpaceTypeTwoItem(10)
    )

    // All rows share the same -1 and false values. The click lambda receives the tapped row, a
    // string it ignores, and a Context that it uses to start activities.
    helpItems.add(
        MultipleChoiceItem(
            MultipleChoiceCategoryFilterDom("", "", mutableListOf(
                MultipleChoiceContentItemDom(EMAIL_ID, "Написать на e-mail", -1, false,false),
                MultipleChoiceContentItemDom(CALL_ID, "Позвонить", -1, false,false),
                MultipleChoiceContentItemDom(SUPPORT_ID, "Задать вопрос в поддержку", -1, false,false),
                MultipleChoiceContentItemDom(TELEGRAM_BOT_ID, "Поддержка в телеграм", -1, false,false),
            ))){ item: MultipleChoiceListItem, _: String, context: Context ->
                when(item.item.id){
                    EMAIL_ID -> {
                        // The SENDTO mailto selector limits the chooser to mail apps, while the
                        // SEND intent carries the recipient and the body.
                        val selectorIntent = Intent(Intent.ACTION_SENDTO)
                        selectorIntent.data = Uri.parse("mailto:")

                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@shop.example"))
                        // The body is prefilled with the manufacturer, model and OS release from
                        // Build, plus a hard-coded app version.
                        emailIntent.putExtra(Intent.EXTRA_TEXT,
                            "Device: ${Build.MANUFACTURER} ${Build.MODEL}" +
                                    ", Platform: android" +
                                    ", OS Version: ${Build.VERSION.RELEASE}" +
                                    ", App-Version: 1.4.0 \n"
                        )

                        emailIntent.selector = selectorIntent

                        // If no mail app matches, resolveActivity returns null and the tap does
                        // nothing.
                        if (emailIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(Intent.createChooser(emailIntent, "Написать на e-mail"))
                        }
                    }
                    CALL_ID -> {

                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed. A missing dialer is caught and only logged.
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+70000000000", null))
                        try {
                            context.startActivity(callIntent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    SUPPORT_ID -> supportNavigationAction()
                    TELEGRAM_BOT_ID -> {
                        val webIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://telegram.me/example_support_bot")
                        }
                        // If no app can open the link, resolveActivity returns null and the tap is
                        // ignored.
                        if (webIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(webIntent)
                        }
                    }
                }
            }
    )

    return helpItems
}

/**
 * Handles clicks the same way as getHelpItems for its two rows. The email and call branches are
 * left out because those rows never appear here.
 */
internal fun getHelpItemsSupport(
    supportNavigationAction: () -> Unit = { }
): ArrayList<Group> {
    val helpItems = arrayListOf<Group>()

    helpItems.add(
        MultipleChoiceItem(
            MultipleChoiceCategoryFilterDom("", "", mutableListOf(
                MultipleChoiceContentItemDom(SUPPORT_ID, "Задать вопрос в поддержку", -1, false, false),
                MultipleChoiceContentItemDom(TELEGRAM_BOT_ID, "Поддержка в телеграм", -1, false, false),
            ))){ item: MultipleChoiceListItem, name: String, context: Context ->
                when(item.item.id){
                    SUPPORT_ID -> supportNavigationAction()
                    TELEGRAM_BOT_ID -> {
                        val webIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://telegram.me/example_support_bot")
                        }
                        if (webIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(webIntent)
                        }
                    }
                }
            }
    )

    return helpItems
}
