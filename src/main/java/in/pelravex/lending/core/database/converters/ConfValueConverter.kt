/*
 * Turns a ConfValue into JSON text with Gson and back again, so Room can keep it in a single
 * column. Each call builds a new Gson instance.
 */
package `in`.pelravex.lending.core.database.converters

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.pelravex.lending.core.models.ConfValue

@Keep
class ConfValueConverter {
    @TypeConverter
    fun jsonToObject(value: String): ConfValue? {
        // When the stored text is the JSON literal null, Gson returns null, and that literal is
        // what objectToJson writes for a null value.
        return Gson().fromJson(value, object : TypeToken<ConfValue>() {}.type)
    }

    @TypeConverter
    fun objectToJson(value: ConfValue?): String {
        return Gson().toJson(value)
    }
}
