package com.pelsavia.app.viewmodel.order

import android.util.Patterns

/**
 * Проверка корректности email.
 */

object EmailValidator : (String) -> Boolean {

    override fun invoke(password: String): Boolean {

        return with(password) {
            isNotBlank() &&
                    Patterns.EMAIL_ADDRESS.matcher(password).matches() &&
                    substringAfterLast(".").length > 1
        }
    }
}
