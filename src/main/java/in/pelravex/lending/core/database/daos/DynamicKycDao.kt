/*
 * Keeps the front and back media ids for each KYC document in dynamic_kyc_media. The two upsert
 * methods read the row for a document id, then insert a new row or update one side, inside
 * @Transaction so the check and the write run together. For example, a front call for doc A
 * inserts (A, front, null, type); a later back call finds that row and updates only backMediaID
 * and documentType, so the front id is kept.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import `in`.pelravex.lending.core.database.entities.DynamicKycMedia

@Keep
@Dao
interface DynamicKycDao {
    /**
     * Returns every stored document row, or an empty list when the table has none.
     */
    @Query("SELECT * FROM dynamic_kyc_media")
    suspend fun getDynamicKycMediaList(): List<DynamicKycMedia>

    /**
     * Returns null when no row has this documentID; the upserts rely on that null to choose
     * between insert and update.
     */
    @Query("SELECT * FROM dynamic_kyc_media WHERE documentID = :docId")
    suspend fun getDynamicKycMedia(docId: String): DynamicKycMedia?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDynamicKycMediaList(kycMedia: DynamicKycMedia)

    /**
     * Clears every row in the table, so all stored front and back ids are gone afterwards.
     */
    @Query("DELETE FROM dynamic_kyc_media")
    suspend fun nukeDynamicKycTable()

    // Inserts a new row when none exists for docId, otherwise updates the front media id
    @Transaction
    suspend fun upsertFrontDynamicKycDocuments(frontMediaId: String, docId: String, documentType: String) {
        // The null check is the only thing that separates a first upload from a later one.
        if (getDynamicKycMedia(docId) == null) {
            insertDynamicKycMediaList(
                DynamicKycMedia(docId, frontMediaId, null, documentType)
            )
        } else {
            // The documentType passed in overwrites the stored one even when only the front id
            // changes.
            updateFrontMediaId(
                frontMediaId,
                docId,
                documentType
            )
        }
    }

    // Inserts a new row when none exists for docId, otherwise updates the back media id
    @Transaction
    suspend fun upsertBackDynamicKycDocuments(backMediaId: String, docId: String, documentType: String) {
        if (getDynamicKycMedia(docId) == null) {
            insertDynamicKycMediaList(
                DynamicKycMedia(docId, null, backMediaId, documentType)
            )
        } else {
            updateBackMediaId(
                backMediaId,
                docId,
                documentType
            )
        }
    }

    /**
     * If no row matches docId, the UPDATE changes zero rows and nothing is inserted, so it is only
     * called once the row is known to exist.
     */
    @Query("UPDATE dynamic_kyc_media SET frontMediaID = :frontMediaId, documentType = :documentType WHERE documentID = :docId")
    suspend fun updateFrontMediaId(frontMediaId: String, docId: String, documentType: String)

    @Query("UPDATE dynamic_kyc_media SET backMediaID = :backMediaId, documentType = :documentType WHERE documentID = :docId")
    suspend fun updateBackMediaId(backMediaId: String, docId: String, documentType: String)
}
