/*
 * Describes one loan application as both a Room row in the loan table and a Gson-mapped JSON
 * object. Each column name matches its JSON key, so the same instance can be read from the server
 * and stored locally without any field mapping.
 */
package `in`.pelravex.lending.core.database.entities.loan

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "loan")
data class Loan(
        @PrimaryKey
        @ColumnInfo(name = "loanApplicationID")
        @Expose
        @SerializedName("loanApplicationID")
        val loanApplicationID: String,

        @ColumnInfo(name = "kycStatus")
        @Expose
        @SerializedName("kycStatus")
        val kycStatus: Int,

        @ColumnInfo(name = "loanApplicationNum")
        @Expose
        @SerializedName("loanApplicationNum")
        val loanApplicationNum: String,

        @ColumnInfo(name= "status")
        @Expose
        @SerializedName("status")
        val status: Int,
)
