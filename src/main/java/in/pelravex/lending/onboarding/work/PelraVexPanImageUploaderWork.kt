/*
 * A WorkManager worker that reads a "type" and a "path" from its input and copies that file into
 * internal storage. It then passes the type and the stored file's path to the repository's
 * fetchBucketInfo. A Success result yields output data holding the returned media id under the key
 * from getMediaIdKey. A Failure yields failure data holding the error message.
 */
package `in`.pelravex.lending.onboarding.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.saveToInternalStorage
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.MediaId
import javax.inject.Inject

internal class PelraVexPanImageUploaderWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    @Inject
    lateinit var repo: OnboardingRepository

    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    override suspend fun doWork(): Result {
        val type = inputData.getString("type")
        val path = inputData.getString("path")
        // Missing or empty input fails the work with no output data, before any file is copied.
        if (type.isNullOrEmpty() || path.isNullOrEmpty()) return Result.failure()

        val file = saveToInternalStorage(applicationContext, path, type)
        return when (val result = repo.fetchBucketInfo(type, file.path)) {
            is DataResult.Success -> Result.success(createOutputData((result.data as MediaId).mediaID))
            is DataResult.Failure -> Result.failure(createFailureData(result.error.message))
            else -> Result.success()
        }
    }

    private fun createOutputData(mediaId: String): Data {
        return Data.Builder().putString(KEY_MEDIA_ID, mediaId).build()
    }

    /**
     * The message may be null, and it is stored as given.
     */
    private fun createFailureData(message: String?): Data {
        return Data.Builder().putString(KEY_ERROR_MESSAGE, message).build()
    }

    companion object {
        private val KEY_MEDIA_ID: String = "mediaId"
        private val KEY_ERROR_MESSAGE: String = "error_message"

        /**
         * Only the media id key has an accessor; the error key stays private to this class.
         */
        fun getMediaIdKey(): String {
            return KEY_MEDIA_ID
        }
    }
}
