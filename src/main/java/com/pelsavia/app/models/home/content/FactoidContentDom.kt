/*
 * Home content tagged "factoid" holding one FactoidItemDom; it adds no parcel code.
 */
package com.pelsavia.app.models.home.content

import com.pelsavia.app.models.home.FactoidItemDom

data class FactoidContentDom(val content : FactoidItemDom) : HomeContentDom("factoid") {
    companion object {
        const val KEY = "factoid"
    }
}
