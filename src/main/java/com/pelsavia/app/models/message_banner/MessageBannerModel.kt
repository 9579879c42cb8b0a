/*
 * Describes banner text either as ready strings or as Android string resource ids, all nullable.
 */
package com.pelsavia.app.models.message_banner

sealed class MessageBannerModel {
    data class DynamicStringMessageBannerModel(
        val title: String?,
        val subtitle: String?
    ) : MessageBannerModel()

    data class StringResourceMessageModel(
        val titleResId: Int?,
        val subtTitleResId: Int?,
    ) : MessageBannerModel()
}
