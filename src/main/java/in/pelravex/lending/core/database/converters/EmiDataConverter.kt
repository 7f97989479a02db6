/*
 * Stores a list of EmiDetailsEntity as one JSON text column through Gson and rebuilds the list on
 * read.
 */
package `in`.pelravex.lending.core.database.converters

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity

@Keep
class EmiDataConverter {
    @TypeConverter
    fun jsonToList(value: String): List<EmiDetailsEntity>? {
        // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
        // would fill the list with generic maps instead of EmiDetailsEntity objects.
        return Gson().fromJson(
            value, object : TypeToken<List<EmiDetailsEntity>>() {}
                .type
        )
    }

    @TypeConverter
    fun listToJson(value: List<EmiDetailsEntity>?): String {
        // A null list is written as the text null, and jsonToList reads that back as null rather
        // than as an empty list.
        return Gson().toJson(value)
    }
}
