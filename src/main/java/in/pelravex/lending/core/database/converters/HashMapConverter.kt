/*
 * Serializes a String-to-String HashMap to JSON text and back with Gson, so Room can store the
 * whole map in one column.
 */
package `in`.pelravex.lending.core.database.converters

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Keep
class HashMapConverter {
    @TypeConverter
    fun jsonToList(value: String): HashMap<String, String>? {
        // The TypeToken keeps the key and value types, so Gson builds a HashMap<String, String>
        // instead of its own default map type.
        return Gson().fromJson(
            value, object : TypeToken<HashMap<String, String>>() {}
                .type
        )
    }

    @TypeConverter
    fun listToJson(value: HashMap<String, String>?): String {
        // A null map is written as the text null and read back as null.
        return Gson().toJson(value)
    }
}
