/*
 * One functional block entry whose id, subtitle and title may each be null.
 */
package com.pelsavia.app.remote.models.responses.functionalBlocks

data class FunctionalBlockResponseData(
    val id: Int?,
    val subtitle: String?,
    val title: String?,
)
