/*
 * Mutable step record with title, description, nullable Int image and step id.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

@Keep
data class ManualStepper(
    var title: String,
    var desc: String,
    var image: Int?,
    var stepId: Int
) {

}
