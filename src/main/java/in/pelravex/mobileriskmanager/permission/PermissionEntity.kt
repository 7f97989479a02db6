/*
 * One permission and its grant state, stored in Room's permission table and sent as JSON; the name
 * is the primary key, so the table holds at most one row per permission.
 */
package `in`.pelravex.mobileriskmanager.permission

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "permission")
data class PermissionEntity(
    @SerializedName("permission_name")
    @ColumnInfo(name = "permission_name")
    @PrimaryKey
    val name: String,

    @SerializedName("granted")
    @ColumnInfo(name = "granted")
    val granted : Boolean
)
