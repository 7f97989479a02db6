package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.pelravex.lending.core.database.converters.HashMapConverter

/**
 * The pre-loan form as filled so far, one row per loan application; the field values are kept as
 * one JSON map.
 */
@Keep
@Entity(tableName = "pre_loan_form_json")
@TypeConverters(HashMapConverter::class)
class PreLoanFormJson (

    @Expose
    @SerializedName("loanApplicationID")
    @ColumnInfo(name = "loanApplicationID")
    @PrimaryKey
    @NonNull
    val loanApplicationID: String,

    @Expose
    @SerializedName("payload")
    @ColumnInfo(name = "payload")
    val payload: HashMap<String, String>
)
