/*
 * Builds the navigation actions that leave the news screen. Each companion factory wraps its
 * arguments in a NavDirections whose actionId names the target, and the navigation controller
 * reads actionId and arguments from it. The two data classes are private, so callers reach them
 * only through the factories.
 */
package com.pelsavia.app.view.news

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelsavia.app.R

class NewsFragmentDirections private constructor() {
    private data class ActionNewsFragmentToNewsDetailedFragment(
        val newsId: String? = null,
        val fromMain: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_newsFragment_to_newsDetailedFragment

        /**
         * A fresh Bundle is built on every read of this getter, and newsId is put even when it is
         * null.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("newsId", this@ActionNewsFragmentToNewsDetailedFragment.newsId)
            putBoolean("fromMain", this@ActionNewsFragmentToNewsDetailedFragment.fromMain)
        }
    }

    private data class ActionNewsFragmentToNewsSortBottomSheetDialogFragment(
        val currentSortId: String = "publish_date-desc"
    ) : NavDirections {
        override val actionId: Int = R.id.action_newsFragment_to_newsSortBottomSheetDialogFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("currentSortId", this@ActionNewsFragmentToNewsSortBottomSheetDialogFragment.currentSortId)
        }
    }

    companion object {
        /**
         * This default is the same string as the one in NewsSortBottomSheetDialogFragmentArgs. The
         * bundle always carries the key, so the sheet reads this value rather than falling back to
         * its own default.
         */
        fun actionNewsFragmentToNewsSortBottomSheetDialogFragment(currentSortId: String = "publish_date-desc"): NavDirections
                = ActionNewsFragmentToNewsSortBottomSheetDialogFragment(currentSortId)

        fun actionNewsFragmentToNewsDetailedFragment(newsId: String? = null, fromMain: Boolean = false):
                NavDirections = ActionNewsFragmentToNewsDetailedFragment(newsId, fromMain)

        /**
         * This action takes no arguments, so an ActionOnlyNavDirections with an empty argument
         * bundle is enough.
         */
        fun actionNewsFragmentToSubscriptionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newsFragment_to_subscriptionFragment)
    }
}
