/*
 * Binds one row of a permission list and, on a tap, opens the permission details screen with
 * `permission` as the argument while sharing the row's image, title and description views as
 * transition elements. Each view gets a transition name from a string resource, and the same
 * strings are the keys in the navigator extras, so the detail screen can pair its views with
 * these. `permission` must be assigned before the row is tapped, because the click handler reads
 * it.
 */
package app.permission.list

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.screens.permissions.list.PermissionFragmentDirections

class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // The lambda reads the view properties declared below this block, which is fine because it
        // only runs on a click, after construction has finished.
        itemView.setOnClickListener {
            ViewCompat.setTransitionName(
                permissionImageView,
                itemView.context.getString(R.string.permission_image_view_transition)
            )

            ViewCompat.setTransitionName(
                permissionTitle,
                itemView.context.getString(R.string.permission_title_transition)
            )

            ViewCompat.setTransitionName(
                permissionDesc,
                itemView.context.getString(R.string.permission_desc_transition)
            )

            // Each pair maps a view to the transition name just set on it, so the names here have
            // to stay identical to the ones above.
            val extras = FragmentNavigatorExtras(
                permissionImageView to itemView.context.getString(R.string.permission_image_view_transition),
                permissionTitle to itemView.context.getString(R.string.permission_title_transition),
                permissionDesc to itemView.context.getString(R.string.permission_desc_transition),
            )
            itemView.navigateTo(
                PermissionFragmentDirections.navigateToPermissionDetails(permission),
                extras
            )
        }
    }

    /**
     * Set from outside; reading it in the click handler before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permission: String

    val permissionImageView: AppCompatImageView = itemView.findViewById(R.id.permissionImageView)
    val permissionTitle: TextView = itemView.findViewById(R.id.permissionTitle)
    val permissionDesc: TextView = itemView.findViewById(R.id.permissionDesc)
}
