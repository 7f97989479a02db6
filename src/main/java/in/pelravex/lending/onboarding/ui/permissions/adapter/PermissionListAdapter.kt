package `in`.pelravex.lending.onboarding.ui.permissions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.permission.list.PermissionViewHolder
import `in`.pelravex.lending.core.models.PermissionRationale
import `in`.pelravex.lending.onboarding.R

class PermissionListAdapter(private val permissionsArray: ArrayList<PermissionRationale>) :
    RecyclerView.Adapter<PermissionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.pelravex_permission_list_item, parent, false)
        return PermissionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        // All views in a row read the list entry at position, so the list must not change without
        // notifying the adapter.
        holder.permission = permissionsArray[position].name
        holder.permissionImageView.setImageDrawable(permissionsArray[position].image)
        holder.permissionTitle.setText(permissionsArray[position].name)
        holder.permissionDesc.setText(permissionsArray[position].description)
    }

    override fun getItemCount(): Int {
        return permissionsArray.size
    }
}
