/*
 * Holds an email string and two boolean flags, compared by value.
 */
package com.pelsavia.app.viewmodel.profile

data class EmailChangeModel(val email: String, val isNotFirstCall: Boolean, val isEmailChanged: Boolean)
