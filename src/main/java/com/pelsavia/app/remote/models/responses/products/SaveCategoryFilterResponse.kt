/*
 * Holds a category id and a category name, both as non-null strings.
 */
package com.pelsavia.app.remote.models.responses.products

data class SaveCategoryFilterResponse(val idCategory:String,val category:String)
