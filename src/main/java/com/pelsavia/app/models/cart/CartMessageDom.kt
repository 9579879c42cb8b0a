/*
 * Holds a parcelable cart message, flags prepay and payment states by comparing its type string
 * with MessagesTypes values, and converts to a banner model.
 */
package com.pelsavia.app.models.cart

import android.os.Parcelable
import com.pelsavia.app.models.message_banner.MessageBannerModel
import com.pelsavia.app.models.message_banner.MessagesTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartMessageDom(
    val subtitle: String,
    val title: String,
    val type: String,
) : Parcelable {

    /**
     * An empty type always yields false; otherwise the match against the enum's value is exact and
     * case-sensitive.
     */
    private fun checkForMessageType(typeForCheck: MessagesTypes) =
        if (type.isEmpty() == true)
            false
        else
            type == typeForCheck.value

    val isPrepayMessage: Boolean get() = this.checkForMessageType(MessagesTypes.PREPAY)
    val isPrepayUnavailable: Boolean get() = this.checkForMessageType(MessagesTypes.PREPAY_UNAVAILABLE)
    val isPayUnavailable: Boolean get() = this.checkForMessageType(MessagesTypes.PAY_UNAVAILABLE)

    fun asMessageBannerModel() =
        MessageBannerModel.DynamicStringMessageBannerModel(
            title,
            subtitle,
        )
}
