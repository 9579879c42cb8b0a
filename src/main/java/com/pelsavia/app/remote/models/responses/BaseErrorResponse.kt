package com.pelsavia.app.remote.models.responses

/**
 * An error body of a form request (BaseViewModel checks for it).
 */
class BaseErrorResponse
