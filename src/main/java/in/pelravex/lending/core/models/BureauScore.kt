/*
 * Gson model for one bureau score entry, holding the bureau name, numeric score, risk profile
 * label and date. The date is kept as an unparsed string.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BureauScore(

        @SerializedName("name")
        @Expose
        val name: String,

        @SerializedName("score")
        @Expose
        val score: Int,

        @SerializedName("riskProfile")
        @Expose
        val riskProfile: String,

        @SerializedName("date")
        @Expose
        val date: String,
)
