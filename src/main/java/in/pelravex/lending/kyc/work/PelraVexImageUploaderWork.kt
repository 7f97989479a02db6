/*
 * Background worker that copies a document image into internal storage and uploads the copy
 * through the KYC repository. It reads its document type, side, file path and document number from
 * the input data. On a successful upload it records the returned media id as the front or back
 * document and returns it under the key from getMediaIdKey. On an upload failure it returns the
 * error message instead.
 */
package `in`.pelravex.lending.kyc.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.saveToInternalStorage
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

/**
 * Worker which copies the document image to internal storage and uploads it
 **/
internal class PelraVexImageUploaderWork(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    @Inject
    lateinit var repo: KycRepository

    /**
     * Injection runs in the constructor so repo is set before WorkManager calls doWork; reading
     * repo before this would throw UninitializedPropertyAccessException.
     */
    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * This method is performed the uploading of images.
     * On Success result, the output data contains the media id under [getMediaIdKey]
     * On failure the [Result] output data contains the error message.
     **/
    override suspend fun doWork(): Result {

        val idType = inputData.getString("type")
        // A missing "direction" value defaults to 0, so the upload is treated as the front side;
        // only exactly 1 selects the back.
        val idSide = inputData.getInt("direction", 0) // 1 - back, 0 - front
        val filePath = inputData.getString("path")
        val idNumber = inputData.getString("documentId")
        val isBack = idSide == 1

        // Empty strings are rejected like nulls, and this failure carries no output data, unlike
        // the upload failure below.
        if (idType.isNullOrEmpty() || filePath.isNullOrEmpty() || idNumber.isNullOrEmpty()) {
            return Result.failure()
        }

        val docFile = saveToInternalStorage(applicationContext, filePath, idType)

        when (val result = repo.uploadDynamicKycDocument(
            type = idType,
            path = docFile.path,
            directionId = idNumber,
            isBack = isBack
        )) {
            is DataResult.Success -> {
                val mediaId = result.data.mediaID
                if (idSide == 1) {
                    repo.saveBackDynamicKycDocument(
                        directionId = mediaId,
                        type = idNumber,
                        path = idType
                    )
                } else {
                    repo.saveFrontDynamicKycDocument(mediaId, idNumber, idType)
                }

                // Callers read the id back from the output data with the key from getMediaIdKey.
                return Result.success(createOutputData(mediaId))
            }

            is DataResult.Failure -> {
                return Result.failure(createFailureData(result.error.message))
            }

            else -> {}
        }
        // Reached only when the result is neither Success nor Failure; it reports success with
        // empty output data, so no media id is returned.
        return Result.success()
    }

    private fun createOutputData(mediaId: String): Data {
        return Data.Builder()
            .putString(getMediaIdKey(), mediaId)
            .build()
    }

    private fun createFailureData(message: String?): Data {
        return Data.Builder()
            .putString(KEY_ERROR_MESSAGE, message)
            .build()
    }

    companion object {
        fun getMediaIdKey() = KEY_MEDIA_ID
        private const val KEY_MEDIA_ID = "mediaId"
        private const val KEY_ERROR_MESSAGE = "error_message"
    }

}
