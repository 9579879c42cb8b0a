/*
 * Maps the two gender options for content blocks to lowercase string values.
 */
package com.pelsavia.app.models.home

enum class ContentBlocksGender(val value: String) {
    Women("women"),
    Men("men")
}
