/*
 * Converts the catalog banner response into a domain banner with no nullable parts, turning absent
 * nested objects or strings into empty strings.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.catalog.ImageDom
import com.pelsavia.app.models.home.CatalogBannerContentDom
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.remote.models.responses.home.CatalogBannerResponse
import javax.inject.Inject

class CatalogBannerResultMapper @Inject constructor() : ResultMapper<CatalogBannerResponse, CatalogBannerDom>() {

    override fun mapSuccessResult(src: CatalogBannerResponse?): CatalogBannerDom =
        CatalogBannerDom(
            isOn = src?.isOn == true,
            content = CatalogBannerContentDom(
                url = src?.content?.url.orEmpty(),
                deeplink = src?.content?.deeplink.orEmpty(),
                image = ImageDom(
                    x1 = src?.content?.image?.x1.orEmpty(),
                    x2 = src?.content?.image?.x2.orEmpty(),
                    x3 = src?.content?.image?.x3.orEmpty()
                )
            )
        )

}
