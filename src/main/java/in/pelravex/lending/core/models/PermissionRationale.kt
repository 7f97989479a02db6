/*
 * Pairs an optional drawable with a name and description for display.
 */
package `in`.pelravex.lending.core.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class PermissionRationale(
    val image: Drawable?,
    val name: String,
    val description: String
)
