package com.pelsavia.app.mappers

import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom
import com.pelsavia.app.remote.models.responses.GiftCardTemplatesResponse
import javax.inject.Inject

class GiftCardTemplatesMapper @Inject constructor() :
    ResultMapper<GiftCardTemplatesResponse, GiftCardTemplatesDom>() {
    /**
     * A null response or null item list gives an empty list. Missing flags become false, sort
     * becomes 0, and strings become empty.
     */
    override fun mapSuccessResult(src: GiftCardTemplatesResponse?): GiftCardTemplatesDom {
        return GiftCardTemplatesDom(
            items = src?.items?.map {
                TemplateDom(
                    created_at = it.createdAt ?: "",
                    id = it.id ?: "",
                    image_url = it.imageUrl ?: "",
                    light_bg = it.lightBg ?: false,
                    sort = it.sort ?: 0,
                    updated_at = it.updatedAt ?: ""
                )
            } ?: emptyList()
        )
    }
}
