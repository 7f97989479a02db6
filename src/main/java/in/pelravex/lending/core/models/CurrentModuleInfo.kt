/*
 * Wraps a CurrentModule with surrounding status strings, a help flag and a Stepper list, so Gson
 * fills the whole nested structure from one JSON object.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CurrentModuleInfo(
    @SerializedName("boosterModuleState")   val boosterModuleState: String,
    @SerializedName("currentModule")        val currentModule: CurrentModule,
    @SerializedName("loanType")             val loanType: String,
    @SerializedName("moduleType")           val moduleType: String,
    @SerializedName("showHelp")             val showHelp: Boolean,
    @SerializedName("platformName")         val platformName: String,
    @SerializedName("setupAutoPayState")   val setupAutoPayState: String,
    @SerializedName("stepper")              val stepper: List<Stepper>
)
