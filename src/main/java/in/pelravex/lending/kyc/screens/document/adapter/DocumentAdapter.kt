/*
 * Shows KYC documents as RecyclerView rows, each labelled with the document name. A caller passes
 * a new list and an action flag to updateDocuments, which stores both and redraws the list.
 * onBindViewHolder reads the list and the flag for each row. The flag decides whether the disable
 * icon shows and whether a tap reaches onItemClick.
 */
package `in`.pelravex.lending.kyc.screens.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.kyc.R

/**
 * Adapter class for displaying list of kyc documents
 * */
class DocumentAdapter : RecyclerView.Adapter<DocumentViewHolder>() {

    private var documents: List<DynamicKycDocData> = emptyList()
    /**
     * Starts as a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onItemClick: (View, DynamicKycDocData) -> Unit = { _, _ -> }
    private var showActions: Boolean = false

    /**
     * Create viewHolder by inflating layout
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pelravex_row_document_item, parent, false)
        )
    }

    /**
     * Returns number of items
     * */
    override fun getItemCount(): Int {
        return documents.size
    }

    /**
     * Populate data in list textViews
     * */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // With showActions true, the icon shows and taps are swallowed. With it false, the icon is
        // gone and a tap passes the clicked view and that row's document to onItemClick.
        holder.disableIcon.visibility = if (showActions) View.VISIBLE else View.GONE
        holder.actionText.text = documents[position].documentName
        holder.itemView.setOnClickListener {
            if(!showActions)
            onItemClick.invoke(it, documents[position])
        }
    }

    /**
     * Replaces the shown documents and refreshes the list
     * */
    fun updateDocuments(docItems: List<DynamicKycDocData>, showActions: Boolean) {
        documents = docItems
        this.showActions = showActions
        // Every row is rebound, so rows already on screen also pick up the new showActions value.
        notifyDataSetChanged()
    }

}
