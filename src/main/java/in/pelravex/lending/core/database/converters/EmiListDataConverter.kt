/*
 * Stores a list of RepayDetails as a single JSON text column using Gson and rebuilds the list when
 * the row is read.
 */
package `in`.pelravex.lending.core.database.converters

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.pelravex.lending.core.database.entities.RepayDetails

@Keep
class EmiListDataConverter {
    @TypeConverter
    fun jsonToList(value: String): List<RepayDetails>? {
        // TypeToken carries the List<RepayDetails> element type to Gson, so each element becomes a
        // RepayDetails and not a map.
        return Gson().fromJson(
            value, object : TypeToken<List<RepayDetails>>() {}
                .type
        )
    }

    @TypeConverter
    fun listToJson(value: List<RepayDetails>?): String {
        // A null list is written as the JSON text null and read back as null.
        return Gson().toJson(value)
    }
}
