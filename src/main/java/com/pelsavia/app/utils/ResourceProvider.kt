/*
 * Gives injectable access to the application's resources, so callers can read strings, colours and
 * plurals without holding a Context. It keeps one Resources reference, taken from the application
 * context.
 */
package com.pelsavia.app.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val resources = context.resources

    fun getString(@StringRes id: Int): String = resources.getString(id)

    fun getColor(@ColorRes id: Int): Int = resources.getColor(id)

    fun getString(
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = resources.getString(id, *formatArgs)

    /**
     * quantity only selects the plural form. If the text shows the count, the count must also be
     * passed in args.
     */
    fun getQuantityString(
        @PluralsRes id: Int, quantity: Int, vararg args: Any
    ): String = resources.getQuantityString(id, quantity, *args)
}
