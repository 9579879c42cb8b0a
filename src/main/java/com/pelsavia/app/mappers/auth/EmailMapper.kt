/*
 * Extracts the email from an authorization email response, returning an empty string when the
 * response or its email is missing.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.remote.models.responses.auth.AuthEmailResponse
import javax.inject.Inject

class EmailMapper @Inject constructor() : ResultMapper<AuthEmailResponse, EmailDom>() {
    override fun mapSuccessResult(src: AuthEmailResponse?): EmailDom =
        EmailDom(
            email = src?.email ?: ""
        )
}
