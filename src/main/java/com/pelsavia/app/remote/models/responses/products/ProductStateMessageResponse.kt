/*
 * Holds the title and details text of a product state message; either may be null.
 */
package com.pelsavia.app.remote.models.responses.products

class ProductStateMessageResponse(
   val details:String?,
   val title:String?
)
