package com.pelsavia.app.models.news

/**
 * Because checked is a constructor property, toggling it changes equals and hashCode.
 */
data class NewsGroupDom(val id: String, val name: String, var checked: Boolean = false) {

    companion object {
        const val ID_ALL = "-1"

        // A fresh, checked "all" group on every access
        val ALL: NewsGroupDom
            get() {
                return NewsGroupDom(ID_ALL, "Все", true)
            }
    }
}
