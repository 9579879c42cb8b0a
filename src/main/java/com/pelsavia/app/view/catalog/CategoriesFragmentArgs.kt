/*
 * Carries the categories screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "categoryUrl" and "title". Both to-methods write both keys, even
 * when a value is null, so reading back what they wrote finds "title" present. The from-methods
 * check "title" by key presence only: a missing key throws IllegalArgumentException, but a stored
 * null is accepted. A missing "categoryUrl" falls back to null.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CategoriesFragmentArgs(
    val title: String?,
    val categoryUrl: String? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("categoryUrl", this@CategoriesFragmentArgs.categoryUrl)
            putString("title", this@CategoriesFragmentArgs.title)
        }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("categoryUrl", this@CategoriesFragmentArgs.categoryUrl)
            set("title", this@CategoriesFragmentArgs.title)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = CategoriesFragmentArgs::class.java.classLoader
            val categoryUrl : String?
            if (bundle.containsKey("categoryUrl")) {
                // The key can be present with a null value, so categoryUrl can still end up null
                // here.
                categoryUrl = bundle.getString("categoryUrl")
            } else {
                categoryUrl = null
            }
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                // The check is on the key, not the value, so a bundle holding "title" mapped to
                // null passes and gives a null title.
                throw IllegalArgumentException("Required argument \"title\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return CategoriesFragmentArgs(title, categoryUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoriesFragmentArgs {
            val categoryUrl : String?
            if (savedStateHandle.contains("categoryUrl")) {
                // The typed get reads the stored value as String?, matching what
                // toSavedStateHandle puts there.
                categoryUrl = savedStateHandle["categoryUrl"]
            } else {
                categoryUrl = null
            }
            val title : String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return CategoriesFragmentArgs(title, categoryUrl)
        }
    }
}
