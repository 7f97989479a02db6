/*
 * Immutable holder for a single name string, with data-class equality.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

@Keep
data class PelraVexUser(
    val name: String
) {
}
