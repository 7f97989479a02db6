/*
 * Room row linking one KYC document ID to the media IDs captured for its front and back and its
 * document type, with Gson handling the fields marked @Expose.
 */
package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * documentID is the primary key, so the table holds at most one row per document; the media IDs
 * are nullable vars, so one side can be stored without the other and changed later.
 */
@Keep
@Entity(tableName = "dynamic_kyc_media")
class DynamicKycMedia (

    @Expose
    @SerializedName("documentID")
    @ColumnInfo(name = "documentID")
    @PrimaryKey
    @NonNull
    val documentID: String,

    @Expose
    @SerializedName("frontMediaID")
    @ColumnInfo(name = "frontMediaID")
    var frontMediaID: String?,

    @Expose
    @SerializedName("backMediaID")
    @ColumnInfo(name = "backMediaID")
    var backMediaID: String?,

    @Expose
    @SerializedName("documentType")
    @ColumnInfo(name = "documentType")
    var documentType: String?

)
