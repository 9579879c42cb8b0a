/*
 * Stands in for Huawei's task type (com.huawei.hmf.tasks), which no registry here serves: the
 * already-finished result of an AGConnect call. Listeners run on the main thread, as the real
 * callbacks do.
 */
package com.huawei.hmf.tasks

import android.os.Handler
import android.os.Looper

class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) post { listener.onSuccess(result as T) }
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        if (exception != null) post { listener.onFailure(exception) }
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        fun <T> success(result: T): Task<T> = Task(result, null)
        fun <T> failure(exception: Exception): Task<T> = Task(null, exception)
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
