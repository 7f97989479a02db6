/*
 * Wraps a Gson that turns objects into JSON strings and back, and the companion holds one shared
 * instance.
 */
package `in`.torvenor.sdk.kyc.APIs

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class TorvenorGsonUtil {
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    fun getJson(obj: Any?): String? {
        return gson.toJson(obj)
    }

    fun <T : Any?> getObject(json: String?, clazz: Class<T>?): T {
        return gson.fromJson(json, clazz)
    }

    companion object {
        var instance = TorvenorGsonUtil()
    }
}
