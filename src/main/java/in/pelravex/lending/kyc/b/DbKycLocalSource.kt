package `in`.pelravex.lending.kyc.b

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia

class DbKycLocalSource(
    private val db: AppDb
) : DynamicKycDao2 {
    /**
     * Stores the back side of a document through upsertBackDynamicKycDocuments; updateMedia below
     * stores the front side for a directionId.
     */
    override suspend fun saveMedia(directionId: String, type: String, path: String) {
        db.dynamicKycDao().upsertBackDynamicKycDocuments(directionId, type, path)
    }

    override suspend fun getAllMedia(): List<DynamicKycMedia> {
        return db.dynamicKycDao().getDynamicKycMediaList()
    }

    override suspend fun updateMedia(directionId: String, type: String, path: String) {
        db.dynamicKycDao().upsertFrontDynamicKycDocuments(directionId, type, path)
    }
}
