/*
 * Decides how one KYC document row looks from a status JSON string held in `LendingCorePref`. Each
 * of the three public methods reads that string, parses it and looks up the document's type as a
 * key. A missing status string or a missing key is treated like a pending document: arrow icon, no
 * error text, clickable row. UPLOADED shows a check icon and blocks taps, while REJECTED shows a
 * warning icon and the rejected reason.
 */
package `in`.pelravex.lending.kyc.screens.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.R as CoreR
import `in`.pelravex.lending.kyc.R

class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created once per holder, but the status is read again inside each method, so rebinding a
     * recycled holder sees the latest stored value.
     */
    private val prefs = LendingCorePref(itemView.context)

    val titleView = itemView.findViewById<TextView>(R.id.lblDocument)
    val container = itemView.findViewById<ConstraintLayout>(R.id.clContainer)
    val descriptionView = itemView.findViewById<TextView>(R.id.txtDescPan)
    private val errorView = itemView.findViewById<TextView>(R.id.txtError)
    private val arrowView = itemView.findViewById<ImageView>(R.id.ivArrowDocument)
    val iconView = itemView.findViewById<ImageView>(R.id.ivIconPan)

    // The stored status is a JSON object mapping each document type to its upload state
    fun showRejectedReason(
        document: DynamicKycDocument
    ) {
        // Example: with the stored text {"T":"REJECTED"} and a document of type T, the error line
        // becomes visible with `rejectedReason`. Any other value for T, or no T key at all, hides
        // it.
        val documentStatus = prefs.dynamicDocumentStatus
        if(documentStatus.isNullOrEmpty().not()) {
            // If the stored text is not a JSON object, `asJsonObject` throws, and `asString`
            // throws too if the value under the key is not a primitive.
            val statusJsonElement = JsonParser().parse(documentStatus)
            if (statusJsonElement.asJsonObject.has(document.documentType)) {
                val category = statusJsonElement.asJsonObject.get(document.documentType)
                if(category.asString == "REJECTED") {
                    errorView.visibility = View.VISIBLE
                    errorView.text = document.rejectedReason
                } else {
                    errorView.visibility = View.GONE
                }
            } else {
                errorView.visibility = View.GONE
            }
        } else {
            errorView.visibility = View.GONE
        }
    }

    fun isDocumentClickable(
        document: DynamicKycDocument
    ): Boolean {
        val documentStatus = prefs.dynamicDocumentStatus
        if(documentStatus.isNullOrEmpty().not()) {
            val statusJsonElement = JsonParser().parse(documentStatus)
            if (statusJsonElement.asJsonObject.has(document.documentType)) {
                val category = statusJsonElement.asJsonObject.get(document.documentType)
                // Only an exact UPLOADED disables the row, while REJECTED, PENDING and any other
                // value leave it clickable.
                return category.asString != "UPLOADED"
            } else {
                return true
            }
        } else {
            return true
        }
    }

    fun updateStatusIcon(
        document: DynamicKycDocument
    ) {
        // Every branch below sets the icon explicitly, which matters because holders are recycled
        // and a row that last showed a check would otherwise keep it.
        val documentStatus = prefs.dynamicDocumentStatus
        when {
            documentStatus.isNullOrEmpty() -> {
                arrowView.setImageResource(CoreR.drawable.ic_arrow_right)
                return
            }
            else -> {
                val statusJsonElement = JsonParser().parse(documentStatus)
                if(statusJsonElement.asJsonObject.has(document.documentType)) {
                    val category = statusJsonElement.asJsonObject.get(document.documentType)
                    // The match is exact and case-sensitive, so a value such as "uploaded" falls
                    // to the else branch and shows the arrow.
                    when (category.asString) {
                        "UPLOADED" -> {
                            arrowView.setImageResource(CoreR.drawable.ic_check_circle)
                            return
                        }
                        "REJECTED" -> {
                            arrowView.setImageResource(CoreR.drawable.ic_warning)
                            return
                        }
                        "PENDING" -> {
                            arrowView.setImageResource(CoreR.drawable.ic_arrow_right)
                            return
                        }
                        else -> {
                            // Any other status shows the arrow, as the row stays clickable.
                            arrowView.setImageResource(CoreR.drawable.ic_arrow_right)
                            return
                        }
                    }
                } else {
                    arrowView.setImageResource(CoreR.drawable.ic_arrow_right)
                    return
                }
            }
        }
    }

}
