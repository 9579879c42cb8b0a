/*
 * Carries an optional news id between a typed value and either a Bundle or a SavedStateHandle. The
 * to-methods write it under the key "newsId" and the from-methods read it back from there, so both
 * sides have to agree on that key.
 */
package com.pelsavia.app.view.news

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewsFragmentArgs(
    val newsId: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("newsId", this@NewsFragmentArgs.newsId)
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("newsId", this@NewsFragmentArgs.newsId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = NewsFragmentArgs::class.java.classLoader
            val __newsId : String?
            if (bundle.containsKey("newsId")) {
                __newsId = bundle.getString("newsId")
            } else {
                __newsId = null
            }
            return NewsFragmentArgs(__newsId)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsFragmentArgs {
            val __newsId : String?
            if (savedStateHandle.contains("newsId")) {
                __newsId = savedStateHandle.get<String?>("newsId")
            } else {
                __newsId = null
            }
            return NewsFragmentArgs(__newsId)
        }
    }
}
