/*
 * Factoid content made of a nullable title and a nullable icon image.
 */
package com.pelsavia.app.remote.models.responses.block.content

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

class FactoidContent(
    val title: String?,
    val icon: ImageItemResponse?,
)
