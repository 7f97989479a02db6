/*
 * Holds the views of one GST row and sets their tint and visibility from the record's status
 * string.
 */
package `in`.pelravex.lending.gst.screens.gstlist.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.api.GstInData

class GstInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val gstNumberText = itemView.findViewById<TextView>(R.id.txtGstNumber)
  private val failureReasonText = itemView.findViewById<TextView>(R.id.txtFailureReason)
  private val connectButton = itemView.findViewById<MaterialButton>(R.id.btnConnect)
  private val checkIcon = itemView.findViewById<ImageView>(R.id.ivCheckIcon)

  fun getConnectButton(): MaterialButton = connectButton
  fun getGstNumberText(): TextView = gstNumberText
  fun getFailureReasonText(): TextView = failureReasonText

  /**
   * Each branch sets the tint and the visibility of all three status views, because a recycled row
   * keeps the state of the record it last showed. For example, a row that showed a "completed"
   * record and is reused for a "failed" one gets the warning tint, shows its failure text and
   * button, and hides its check icon. Any status other than "failed" or "completed" gets the
   * primary tint with only the button shown.
   */
  fun bind(gstInData: GstInData) {
    when (gstInData.status) {
      "failed" -> {
        itemView.backgroundTintList =
            ContextCompat.getColorStateList(itemView.context, R.color.warningBackgroundColor)
        setVisibilities(View.VISIBLE, failureReasonText, connectButton)
        setVisibilities(View.GONE, checkIcon)
      }

      "completed" -> {
        itemView.backgroundTintList = ContextCompat.getColorStateList(
            itemView.context,
            R.color.pelravexPrimaryBackgroundColor
        )
        setVisibilities(View.VISIBLE, checkIcon)
        setVisibilities(View.GONE, connectButton, failureReasonText)
      }

      else -> {
        itemView.backgroundTintList = ContextCompat.getColorStateList(
            itemView.context,
            R.color.pelravexPrimaryBackgroundColor
        )
        setVisibilities(View.VISIBLE, connectButton)
        setVisibilities(View.GONE, failureReasonText, checkIcon)
      }
    }
  }
}
