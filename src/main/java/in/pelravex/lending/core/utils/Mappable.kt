package `in`.pelravex.lending.core.utils

import `in`.pelravex.lending.core.api.DataResult

/**
 * Mappable - Interface to map object to Result
 *
 * @param T type of result to be returned
 */
interface Mappable<T> {

    /**
     * Function to map the type to result
     *
     * @return DataResult
     */
    fun mapToResult(): DataResult<T>
}
