/*
 * Decides whether a request path needs a Play Integrity challenge and, if it does, fetches an
 * integrity token for the server's challenge string. shouldChallenge is the gate: the path must be
 * in a fixed list and the remote verdict flag must be on. getVerdict then turns a non-empty
 * challenge into a token, only for the google platform, and suspends until Play answers.
 */
package com.pelsavia.app.utils

import android.content.Context
import android.util.Base64
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IntegrityCheckManager @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {

    /**
     * Both conditions must hold. A path not listed exactly returns false even when the flag is on.
     */
    fun shouldChallenge(action: String, isVerdictOn: Boolean) =
        highValueActions.contains(action) && isVerdictOn

    /**
     * Returns null for a null or empty challenge, for any platform other than google, or when the
     * token request fails.
     */
    suspend fun getVerdict(challenge: String?, platform: String?): String? =
        if (!challenge.isNullOrEmpty()) {
            if (platform == GOOGLE) getIntegrityTokenResponse(challenge) else null
        } else null

    /**
     * Paths are matched as whole strings, so a path with a query string or a different prefix is
     * not challenged.
     */
    private val highValueActions = listOf(
        "/auth/checkBonusCard",
        "/auth/checkEmail",
        "/auth/sendLoginLink",
        "/auth/sendCode",
        "/product/reserve",
        "/profile/email/activate",
        "/subscribe/email"
    )

    companion object {
        private const val SKIP_VERDICT = "skip-verdict"
        private const val GOOGLE_CLOUD_PROJECT_ID: Long = 391690337075
        private const val GOOGLE = "google"
        const val HUAWEI_APP_ID = "YOUR_HUAWEI_APP_ID"
    }

    private suspend fun getIntegrityTokenResponse(
        challenge: String
    ): String? = suspendCoroutine { continuation ->
        val integrityManager = IntegrityManagerFactory.create(applicationContext)
        integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setCloudProjectNumber(GOOGLE_CLOUD_PROJECT_ID)
                .setNonce(Base64.encodeToString(challenge.toByteArray(), Base64.NO_WRAP))
                .build()
        ).addOnCompleteListener { result ->
            continuation.resume(if (result.isSuccessful) result.result.token() else null)
        }
    }
}
