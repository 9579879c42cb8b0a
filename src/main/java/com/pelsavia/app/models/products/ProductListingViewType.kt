/*
 * Names the two layouts a product listing can use.
 */
package com.pelsavia.app.models.products

enum class ProductListingViewType {
    List, Grid
}
