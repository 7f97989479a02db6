/*
 * Sealed result type for a request: a typed success payload, a failure with a code and messages,
 * or a loading state.
 */
package com.telrezo.mymoney.network.client

sealed class ResponseHandler<out T> {
    class OnSuccessResponse<T>(val response: T) : ResponseHandler<T>()

    class OnFailed(
        val code: Int,
        val message: String,
        val messageCode: String
    ) : ResponseHandler<Nothing>()

    object Loading : ResponseHandler<Nothing>()
}
