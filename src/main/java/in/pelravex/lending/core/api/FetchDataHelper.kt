package `in`.pelravex.lending.core.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.utils.getResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Data kept in a local table and refreshed from the server: the stored rows show at once, the
 * call's result is written to the table (whose LiveData then shows it), and a failed call is
 * reported as a Failure.
 */
abstract class FetchDataHelper<T : Any> {
    abstract fun saveCallResult(model: T)
    abstract fun createCall(): Call<BaseResponse<T>>
    abstract fun loadFromDb(): LiveData<T>

    fun getAsLiveData(): LiveData<DataResult<T>> = liveData {
        emit(DataResult.loading(true))
        emitSource(loadFromDb().map { DataResult.success(it) })
        when (val result = createCall().getResult()) {
            is DataResult.Success -> withContext(Dispatchers.IO) { saveCallResult(result.data) }
            is DataResult.Failure -> emit(DataResult.failure(result.error))
            else -> {}
        }
    }
}
