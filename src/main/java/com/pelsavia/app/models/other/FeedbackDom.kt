/*
 * Mutable holder for one feedback submission: contact details, reason text, feedback text and
 * attached file ids, every field nullable and null by default.
 */
package com.pelsavia.app.models.other

data class FeedbackDom(
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var reasonStr: String? = null,
    var reason: String? = null,
    var feedback_text: String? = null,
    var file_ids: List<Int>? = null
)
