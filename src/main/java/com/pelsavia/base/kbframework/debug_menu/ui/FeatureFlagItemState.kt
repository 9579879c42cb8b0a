/*
 * Models one row of the feature flag list as a sealed hierarchy. The base class holds the identity
 * and display fields that every row shares, and each subtype adds the local, remote and shown
 * values for its kind. Only Toggle carries callbacks, which report a change or a removed local
 * override by the row's key.
 */
package com.pelsavia.base.kbframework.debug_menu.ui

sealed class FeatureFlagItemState(
    override val id: String,
    open val key: String,
    open val title: String,
    open val comment: String?,
    open val restartApp: Boolean,
) : ViewState(id = id) {

    /**
     * Data class equality also compares the two lambdas, so two Toggles with equal values differ
     * if their callbacks are different instances.
     */
    data class Toggle(
        override val id: String,
        override val key: String,
        override val title: String,
        override val comment: String?,
        override val restartApp: Boolean,
        val isImmutableValue: Boolean,
        val checked: Boolean,
        val localValue: Boolean?,
        val remoteValue: Boolean?,

        val onToggleChanged: (key: String, value: Boolean) -> Unit,
        val onRemoveLocalValue: (key: String) -> Unit,
    ) : FeatureFlagItemState(
        id = id,
        key = key,
        title = title,
        comment = comment,
        restartApp = restartApp,
    )

    data class Text(
        override val id: String,
        override val key: String,
        override val title: String,
        override val comment: String?,
        override val restartApp: Boolean,

        val value: String?,
        val localValue: String?,
        val remoteValue: String?,
    ) : FeatureFlagItemState(
        id = id,
        key = key,
        title = title,
        comment = comment,
        restartApp = restartApp,
    )

    /**
     * Int fields hold the Int values that the repository produces from both Long and Double flags.
     */
    data class Number(
        override val id: String,
        override val key: String,
        override val title: String,
        override val comment: String?,
        override val restartApp: Boolean,

        val value: Int?,
        val localValue: Int?,
        val remoteValue: Int?,
    ) : FeatureFlagItemState(
        id = id,
        key = key,
        title = title,
        comment = comment,
        restartApp = restartApp,
    )
}
