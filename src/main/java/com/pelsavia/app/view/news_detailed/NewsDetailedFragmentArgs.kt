/*
 * Carries the detailed news screen's two navigation arguments: a nullable newsId and a fromMain
 * flag. It converts them to and from a Bundle or a SavedStateHandle. Both directions use the same
 * keys, "newsId" and "fromMain", and a missing key falls back to the constructor defaults of null
 * and false.
 */
package com.pelsavia.app.view.news_detailed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewsDetailedFragmentArgs(
    val newsId: String? = null,
    val fromMain: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("newsId", this.newsId)
        result.putBoolean("fromMain", this.fromMain)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("newsId", this.newsId)
        result.set("fromMain", this.fromMain)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailedFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = NewsDetailedFragmentArgs::class.java.classLoader
            val __newsId : String?
            if (bundle.containsKey("newsId")) {
                __newsId = bundle.getString("newsId")
            } else {
                __newsId = null
            }
            val __fromMain : Boolean
            if (bundle.containsKey("fromMain")) {
                __fromMain = bundle.getBoolean("fromMain")
            } else {
                __fromMain = false
            }
            return NewsDetailedFragmentArgs(__newsId, __fromMain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsDetailedFragmentArgs {
            val __newsId : String?
            if (savedStateHandle.contains("newsId")) {
                // A newsId stored as null is accepted here and gives the same result as a missing
                // key.
                __newsId = savedStateHandle["newsId"]
            } else {
                __newsId = null
            }
            val __fromMain : Boolean?
            if (savedStateHandle.contains("fromMain")) {
                __fromMain = savedStateHandle["fromMain"]
                // A key that is present but holds null is rejected, because the Boolean field
                // cannot hold null. Only a missing key falls back to false.
                if (__fromMain == null) {
                    throw IllegalArgumentException("Argument \"fromMain\" of type boolean does not support null values")
                }
            } else {
                __fromMain = false
            }
            return NewsDetailedFragmentArgs(__newsId, __fromMain)
        }
    }
}
