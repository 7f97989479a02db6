/*
 * Stores one UpcomingEmi as JSON text in a Room column and rebuilds it through Gson on read.
 */
package `in`.pelravex.lending.core.database.converters

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.pelravex.lending.core.database.entities.UpcomingEmi

@Keep
class RepayDetailsConverter {
    @TypeConverter
    fun jsonToObject(value: String): UpcomingEmi? {
        // If the column holds the JSON literal null, the result is null.
        return Gson().fromJson(value, object : TypeToken<UpcomingEmi>() {}.type)
    }

    @TypeConverter
    fun objectToJson(value: UpcomingEmi?): String {
        // A null value is written as the JSON text null, so the pair round-trips without losing a
        // null.
        return Gson().toJson(value)
    }
}
