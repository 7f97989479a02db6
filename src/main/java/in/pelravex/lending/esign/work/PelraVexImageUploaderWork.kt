/*
 * Runs one media upload as a WorkManager job. It reads type, path and documentId from its input
 * and passes type and path to the repository. It then maps the repository result to the work
 * result: success carries the media id under key mediaId, and failure carries the error message
 * under key error_message.
 */
package `in`.pelravex.lending.esign.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.esign.c.SignRepository
import `in`.pelravex.lending.esign.di.SignComponentProvider
import javax.inject.Inject

class PelraVexImageUploaderWork(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

  @Inject
  lateinit var repo: SignRepository

  init {
    SignComponentProvider.getComponent().injectImageUploaderWork(this)
  }

  private fun buildErrorData(message: String?): Data {
    return Data.Builder().putString(ERROR_MESSAGE_KEY, message).build()
  }

  private fun buildMediaIdData(mediaId: String): Data {
    return Data.Builder().putString(MEDIA_ID_KEY, mediaId).build()
  }

  override suspend fun doWork(): Result {

    val type = inputData.getString("type")
    val path = inputData.getString("path")
    val documentId = inputData.getString("documentId")
    val direction = inputData.getInt("direction", 0)

    // Missing or empty input fails the job at once, with no output data and no upload attempt.
    if (type.isNullOrEmpty() || path.isNullOrEmpty() || documentId.isNullOrEmpty()) {
      return Result.failure()
    }

    val result = repo.uploadMedia(type, path)
    // Any result other than Success or Failure still counts as success, but with empty output
    // data.
    return when(result) {
      is DataResult.Success -> Result.success(buildMediaIdData(result.data.mediaID))
      is DataResult.Failure -> Result.failure(buildErrorData(result.error.message))
      else -> Result.success()
    }
  }

  private companion object {
    const val MEDIA_ID_KEY = "mediaId"
    const val ERROR_MESSAGE_KEY = "error_message"
  }
}
