/*
 * Reads the email from a profile email response into the same EmailDom that authorization uses,
 * falling back to an empty string when it is absent.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.authorization.EmailDom
import com.pelsavia.app.remote.models.responses.profile.ProfileEmailResponse
import javax.inject.Inject

class ProfileEmailMapper @Inject constructor() : ResultMapper<ProfileEmailResponse, EmailDom>() {
    override fun mapSuccessResult(src: ProfileEmailResponse?): EmailDom =
        EmailDom(
            email = src?.email ?: ""
        )
}
