/*
 * Backs KycLocalSource with the AppDb dynamic KYC DAO and wraps each DAO call in runBlocking, so
 * callers get a plain synchronous result while the calling thread waits for the database call to
 * finish.
 */
package `in`.pelravex.lending.kyc.b

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia
import `in`.pelravex.lending.kyc.data.KycLocalSource
import kotlinx.coroutines.runBlocking

class DbKycLocalSource(
    private val db: AppDb
) : KycLocalSource {
    /**
     * saveMedia writes through the back-side upsert, and updateMedia uses the front-side one.
     */
    override fun saveMedia(directionId: String, type: String, path: String) = runBlocking {
        db.dynamicKycDao().upsertBackDynamicKycDocuments(directionId, type, path)
    }

    override fun getAllMedia(): List<DynamicKycMedia> = runBlocking {
        db.dynamicKycDao().getDynamicKycMediaList()
    }

    override fun updateMedia(directionId: String, type: String, path: String) = runBlocking {
        db.dynamicKycDao().upsertFrontDynamicKycDocuments(directionId, type, path)
    }
}
