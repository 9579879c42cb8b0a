/*
 * Names a group of looks; as a plain class rather than a data class, it compares by reference.
 */
package com.pelsavia.app.remote.models.responses.home

class LooksItemResponse(
    val name: String?,
    val looks: List<LookItemResponse>?
)
