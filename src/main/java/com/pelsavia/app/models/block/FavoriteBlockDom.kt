/*
 * A favorite block with a type string and content; it inherits BlockDom's parcel methods.
 */
package com.pelsavia.app.models.block

import com.pelsavia.app.models.products.ContentDom

data class FavoriteBlockDom(
    val favoriteType: String?,
    val content: ContentDom?
) : BlockDom(BlockType.Favorite)
