/*
 * Wraps the single nullable challenge string returned by the server.
 */
package com.pelsavia.app.remote.models.responses.challenge

data class ChallengeResponse(val challenge: String?)
