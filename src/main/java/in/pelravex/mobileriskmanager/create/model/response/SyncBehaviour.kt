/*
 * Gson-mapped sync settings with two real-time flags, a sendAllSenders flag and a sender list;
 * @Keep stops code shrinking from removing or renaming what Gson reads by reflection.
 */
package `in`.pelravex.mobileriskmanager.create.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SyncBehaviour(
    @SerializedName("backgroundRealTime")
    var backgroundRealTime: Boolean,
    @SerializedName("foregroundRealTime")
    var foregroundRealTime: Boolean,
    @SerializedName("sendAllSenders")
    var sendAllSenders: Boolean,
    @SerializedName("senderList")
    var senderList: ArrayList<String>
)
