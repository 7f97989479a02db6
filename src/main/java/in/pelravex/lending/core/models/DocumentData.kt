/*
 * Describes one document requirement and uses the same names for JSON keys and Room columns, with
 * the ID as the primary key. Equality and hashing look only at the ID.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class DocumentData(

    @NonNull
    @PrimaryKey
    @Expose
    @SerializedName("documentID") @ColumnInfo(name = "documentID")
    val documentID: String,

    @Expose
    @SerializedName("documentName") @ColumnInfo(name = "documentName")
    val documentName: String,

    @Expose
    @SerializedName("isMandatory") @ColumnInfo(name = "isMandatory")
    val isMandatory: Boolean,

    @Expose
    @SerializedName("bothSides") @ColumnInfo(name = "bothSides")
    val bothSides: Boolean
) {

    // Two documents are the same when their IDs match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so a subclass instance never equals a DocumentData.
        if (javaClass != other?.javaClass) return false
        other as DocumentData
        return documentID == other.documentID
    }

    override fun hashCode(): Int {
        // Hashing only the ID keeps equal objects in the same hash bucket.
        return documentID.hashCode()
    }
}
