/*
 * Block kinds; BlockDom parcels them by name, so renaming one changes the written data.
 */
package com.pelsavia.app.models.block

enum class BlockType {
    Banner,
    Looks,
    News, Categories, Products, Compilation, ProductBanner, Factoid, BannerPromo, Other, None, Favorite
}
