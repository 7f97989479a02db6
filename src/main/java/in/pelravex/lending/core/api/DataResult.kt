/*
 * Holds one of three outcomes of a data request: a loading flag, non-null data, or an error. The
 * factories return the base type DataResult<T> rather than a subclass.
 */
package `in`.pelravex.lending.core.api

import androidx.annotation.Keep

@Keep
sealed class DataResult<out T> {

    data class Progress<out T>(val loading: Boolean) : DataResult<T>()
    data class Success<out T : Any>(val data: T) : DataResult<T>()
    data class Failure<out T>(val error: Throwable) : DataResult<T>()

    companion object {
        fun <T> loading(progress: Boolean): DataResult<T> = Progress(progress)
        fun <T : Any> success(data: T): DataResult<T> = Success(data)
        fun <T> failure(error: Throwable): DataResult<T> = Failure(error)
    }
}
