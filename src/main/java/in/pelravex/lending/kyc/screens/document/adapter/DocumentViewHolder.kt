/*
 * Holds a document row's name text and disable icon, looked up once by id when the holder is
 * created so binding does not search the layout again.
 */
package `in`.pelravex.lending.kyc.screens.document.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.kyc.R

class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val actionText: TextView = itemView.findViewById(R.id.txtAction)
    val disableIcon: ImageView = itemView.findViewById(R.id.ivDisable)

}
