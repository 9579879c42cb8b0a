/*
 * Stands in for the Retrofit call adapter of the library by.kirich1409.result, which no registry here serves.
 * It adapts `suspend fun ...: Result<X>` API methods: a 2xx answer becomes Result.Success.Value (Empty without
 * a body), an HTTP error Result.Failure.Error carrying HttpErrorException (status and body), and a transport
 * failure Result.Failure.Error carrying its exception.
 */
package by.kirich1409.result.retrofit

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class HttpErrorException(statusCode: Int, statusMessage: String?, errorBodyMessage: String?) :
    HttpException(statusCode, statusMessage, errorBodyMessage)

class ResultAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, callType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall<T : Any>(private val delegate: Call<T>) : Call<Result<T>> {

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ResultCall, Response.success(Result.Failure.Error(t)))
            }
        })
    }

    override fun execute(): Response<Result<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (e: IOException) {
        Response.success(Result.Failure.Error(e))
    }

    private fun toResult(response: Response<T>): Result<T> {
        if (response.isSuccessful) {
            val body = response.body() ?: return Result.Success.Empty
            return Result.Success.Value(body)
        }
        val error = HttpErrorException(response.code(), response.message(), response.errorBody()?.string())
        return Result.Failure.Error(error)
    }

    override fun clone(): Call<Result<T>> = ResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
