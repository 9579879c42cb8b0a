/*
 * Lists content block types, each paired with a string value that keeps camel case, such as
 * emptyCart.
 */
package com.pelsavia.app.models.home

enum class ContentBlocksType(val value: String) {
    Home("home"),
    Listing("listing"),
    Catalog("catalog"),
    Favorites("favorites"),
    Cart("cart"),
    Product("product"),
    EmptyCart("emptyCart"),
    EmptySearch("emptySearch"),
    Search("search"),
    ListingBrand("listingBrand"),
    ListingCategory("listingCategory")
}
