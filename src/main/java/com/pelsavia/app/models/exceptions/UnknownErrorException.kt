/*
 * Declares an exception type that carries no message or cause.
 */
package com.pelsavia.app.models.exceptions

class UnknownErrorException : Exception()
