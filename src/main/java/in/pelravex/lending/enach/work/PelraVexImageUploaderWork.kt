package `in`.pelravex.lending.enach.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider
import javax.inject.Inject

/** Uploads the signed mandate form's picture; the media id goes out under [MEDIA_ID_KEY]. */
class PelraVexImageUploaderWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    @Inject
    lateinit var repo: NachRepository

    init {
        NachComponentProvider.getNachComponent().inject(this)
    }

    override suspend fun doWork(): Result {
        val type = inputData.getString("type")
        val path = inputData.getString("path")
        // A missing type or path ends the work as failed, with no retry.
        if (type.isNullOrEmpty() || path.isNullOrEmpty()) {
            return Result.failure()
        }
        return when (val result = repo.uploadMedia(type, path)) {
            is DataResult.Success -> Result.success(Data.Builder().putString(MEDIA_ID_KEY, result.data.mediaID).build())
            is DataResult.Failure -> Result.failure(Data.Builder().putString(ERROR_MESSAGE_KEY, result.error.message).build())
            else -> Result.failure()
        }
    }

    companion object {
        const val MEDIA_ID_KEY = "mediaId"
        const val ERROR_MESSAGE_KEY = "error_message"
    }
}
