/*
 * Accepts an email only if it is non-blank, matches Android's address pattern and ends in a part
 * longer than one character.
 */
package com.pelsavia.app.viewmodel.order

import android.util.Patterns

/**
 * Проверка корректности email.
 */

object EmailValidator : (String) -> Boolean {

    override fun invoke(email: String): Boolean {

        return with(email) {
            isNotBlank() &&
                    Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                    substringAfterLast(".").length > 1
        }
    }
}
