/*
 * Carries two flags: whether an exit and whether an update are needed.
 */
package com.pelsavia.app.viewmodel.profile

data class UserUpdateExitModel(
    val isExitNeeded: Boolean,
    val isUpdateNeeded: Boolean
)
