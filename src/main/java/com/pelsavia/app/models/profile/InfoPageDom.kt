/*
 * Holds an info page's id, title and HTML body as plain strings.
 */
package com.pelsavia.app.models.profile

data class InfoPageDom(
    val id:String,
    val title:String,
    val html:String,
)
