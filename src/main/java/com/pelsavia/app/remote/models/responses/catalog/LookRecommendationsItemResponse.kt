/*
 * Names a list of looks; either field may be absent.
 */
package com.pelsavia.app.remote.models.responses.catalog

class LookRecommendationsItemResponse(val name: String?, val looks: List<LookRecommendationListItemResponse>?)
