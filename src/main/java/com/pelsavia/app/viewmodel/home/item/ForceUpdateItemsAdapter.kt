/*
 * Supplies the slides of the looping force-update pager from a list of ForceUpdateSlide. bindView
 * fills image, title and description from the slide at listPosition. It also checks remote config
 * to decide whether the image or a lock-date banner shows. The banner appears only on the first
 * slide while the app is not locked, and its text includes the configured lock time reformatted as
 * a day-month-year date.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.pelsavia.app.R
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.services.remoteconfig.ForceUpdateSlide
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ForceUpdateItemsAdapter(
    itemList: List<ForceUpdateSlide>,
    isInfinite: Boolean
) : LoopingPagerAdapter<ForceUpdateSlide>(itemList, isInfinite) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_force_update_slide, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<AppCompatImageView>(R.id.aciv_image)
        val title = convertView.findViewById<TextView>(R.id.tv_title)
        val description = convertView.findViewById<TextView>(R.id.tv_description)
        val messageBanner = convertView.findViewById<FrameLayout>(R.id.message_banner)
        // The banner's texts are the first and second children of its first child; the safe casts
        // yield null if the layout differs, and the later assignments are then skipped.
        val bannerTitle = (messageBanner.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView
        val bannerDescription = (messageBanner.getChildAt(0) as? ViewGroup)?.getChildAt(1) as? TextView

        // itemList is nullable here, so a missing list leaves title and description set to null
        // text.
        val slide = itemList?.get(listPosition)
        // Hidden only when listPosition is 0 and the app is not locked; every later slide, and
        // every slide once locked, shows its image.
        image.visible(RemoteConfigServiceFacade.get().appIsLocked || listPosition != 0)
        image.load(slide?.imageURL)
        title.text = slide?.title
        description.text = slide?.description
        // With the image hidden, the banner announces the app lock date instead
        if (image.isGone) {
            var formattedDate = ""
            try {
                // appLockTime must be an ISO local date-time with a time part; only its date is
                // kept and printed as dd.MM.yyyy.
                formattedDate = LocalDate.parse(
                    RemoteConfigServiceFacade.get().forceUpdate.appLockTime,
                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                ).format(
                    DateTimeFormatter.ofPattern(
                        "dd.MM.yyyy",
                        Locale.getDefault()
                    )
                )
            } catch (e: Exception) {
            }
            messageBanner.visible()
            bannerTitle?.text = convertView.resources.getString(R.string.force_update_banner_title)
            bannerDescription?.text =
                convertView.resources.getString(R.string.force_update_banner_subtitle, formattedDate)
        } else {
            messageBanner.gone()
        }
    }
}
