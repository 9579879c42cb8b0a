/*
 * Turns a gift card templates response into its domain model. Missing text fields become empty
 * strings, lightBg becomes false and sort becomes 0.
 */
package com.pelsavia.app.mappers

import com.pelsavia.app.models.GiftCardTemplatesDom
import com.pelsavia.app.models.TemplateDom
import com.pelsavia.app.remote.models.responses.GiftCardTemplatesResponse
import javax.inject.Inject

class GiftCardTemplatesMapper @Inject constructor() :
    ResultMapper<GiftCardTemplatesResponse, GiftCardTemplatesDom>() {
    override fun mapSuccessResult(src: GiftCardTemplatesResponse?): GiftCardTemplatesDom {
        return GiftCardTemplatesDom(
            items = src?.items?.map {
                TemplateDom(
                    createdAt = it.createdAt ?: "",
                    id = it.id ?: "",
                    imageUrl = it.imageUrl ?: "",
                    lightBg = it.lightBg ?: false,
                    sort = it.sort ?: 0,
                    updatedAt = it.updatedAt ?: ""
                )
            } ?: emptyList()
        )
    }
}
