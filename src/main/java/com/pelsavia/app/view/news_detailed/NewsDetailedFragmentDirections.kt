/*
 * Builds the NavDirections for the two actions that leave the detailed news screen. One reopens
 * the screen itself with a new newsId and fromMain, and the other goes to the subscription screen
 * with no arguments. Callers reach both only through the companion factories.
 */
package com.pelsavia.app.view.news_detailed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class NewsDetailedFragmentDirections private constructor() {
    private data class ActionNewsDetailedFragmentSelf(
        val newsId: String? = null,
        val fromMain: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_newsDetailedFragment_self

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("newsId", this.newsId)
                result.putBoolean("fromMain", this.fromMain)
                return result
            }
    }

    companion object {
        fun actionNewsDetailedFragmentSelf(
            newsId: String? = null,
            fromMain: Boolean = false
        ): NavDirections = ActionNewsDetailedFragmentSelf(newsId, fromMain)

        fun actionNewsDetailedFragmentToSubscriptionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newsDetailedFragment_to_subscriptionFragment)
    }
}
