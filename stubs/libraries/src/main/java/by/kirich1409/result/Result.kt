/*
 * Stands in for the library by.kirich1409.result (the app's customised variant), which no registry here
 * serves: the Result type every API call returns. Written from the app's calls.
 */
package by.kirich1409.result

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

sealed class Result<out T> {

    /** A state the app's mappers attach to a result: the server's first message, mapped. */
    class Messages(val state: Any?)

    sealed class Success<out T> : Result<T>() {
        abstract val value: T
        var messages: Messages? = null
        var debug: String? = null

        class Value<out T>(override val value: T) : Success<T>()

        /** A success without a body. */
        object Empty : Success<Nothing>() {
            override val value: Nothing
                get() = throw IllegalStateException("Result.Success.Empty holds no value")
        }
    }

    sealed class Failure<out E : Throwable> : Result<Nothing>() {
        abstract val error: E

        class Error(override val error: Throwable) : Failure<Throwable>()

        class HttpError(override val error: HttpException) : Failure<HttpException>()

        /** A failure with the server's error messages mapped by the app. */
        class ErrorMessages(override val error: Throwable, val errorMessages: Any?) : Failure<Throwable>()

        /** The HTTP error behind this failure, or null when it did not come from an HTTP answer. */
        fun asHttpError(): Any? = error as? HttpException
    }

    /** The value of a success, or null for an empty success or a failure. */
    fun getOrNull(): T? = (this as? Success.Value<T>)?.value

    /** The error of a failure, or null for a success. */
    fun exceptionOrNull(): Throwable? = (this as? Failure<*>)?.error
}

@OptIn(ExperimentalContracts::class)
fun <T> Result<T>.isSuccess(): Boolean {
    contract { returns(true) implies (this@isSuccess is Result.Success<T>) }
    return this is Result.Success<T>
}

@OptIn(ExperimentalContracts::class)
fun <T> Result<T>.isFailure(): Boolean {
    contract { returns(true) implies (this@isFailure is Result.Failure<*>) }
    return this is Result.Failure<*>
}

val <T> Result<T>.isSuccess: Boolean
    @JvmName("isSuccessProperty") get() = this is Result.Success<T>

val <T> Result<T>.isFailure: Boolean
    @JvmName("isFailureProperty") get() = this is Result.Failure<*>

fun <T> Result<T>.asSuccess(): Result.Success<T> = this as Result.Success<T>

@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.asFailure(): Result.Failure<Throwable> = this as Result.Failure<Throwable>

/** An HTTP answer outside 2xx: its status and its body as text. */
open class HttpException(
    val statusCode: Int,
    val statusMessage: String?,
    val errorBodyMessage: String?
) : Exception("HTTP $statusCode $statusMessage")
