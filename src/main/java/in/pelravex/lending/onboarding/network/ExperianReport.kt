/*
 * Holds the reply from fetchBureauStatus: a status string, an error string and a list of Question
 * items, each read from the JSON key of the same name.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExperianReport (
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("error")
    var error: String,
    @Expose
    @SerializedName("questions")
    var questions: List<Question>,
)
