/*
 * Lists KYC documents in a RecyclerView. The screen assigns `documents`, and each row is inflated
 * from the row layout. `DocumentViewHolder` then uses the stored upload status to pick the status
 * icon, the rejection text and whether the row takes taps.
 */
package `in`.pelravex.lending.kyc.screens.dynamic.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.kyc.R

class DocumentAdapter : RecyclerView.Adapter<DocumentViewHolder>() {

    /**
     * Only reassigning the list redraws rows, and every row is rebound because the setter calls
     * `notifyDataSetChanged`.
     */
    var documents: List<DynamicKycDocument> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clickListener: (View, DynamicKycDocument, Boolean) -> Unit = { _, _, _ -> }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.pelravex_row_kyc_documents, parent, false)
        return DocumentViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // get the data
        val document = documents[position]

        // The clickable flag is computed again when the tap happens, so the listener gets the
        // stored status at tap time, not bind time.
        holder.container.setOnClickListener {
            clickListener.invoke(it, document, holder.isDocumentClickable(document))
        }

        Glide.with(holder.itemView)
            .load(Uri.parse("https://cdn.example/assets/ic_kyc_pan.png"))
            .into(holder.iconView)


        holder.updateStatusIcon(document)

        holder.titleView.text = document.documentTitle
        holder.descriptionView.text = document.hint
        holder.showRejectedReason(document)
        // This must follow `setOnClickListener`, which marks the view clickable itself and would
        // undo an earlier false.
        holder.container.isClickable = holder.isDocumentClickable(document)
    }

    override fun getItemCount() = documents.size

}
