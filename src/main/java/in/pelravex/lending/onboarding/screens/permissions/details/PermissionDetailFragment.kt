/*
 * Shows a detail page for one permission: the name from the navigation arguments is matched
 * against localized title strings to pick an icon, title and description, which are bound into the
 * layout once the view exists. onCreate sets a shared-element move transition, onCreateView
 * inflates the layout, and onActivityCreated fills the views and wires the back button, which pops
 * this screen off the nav back stack.
 */
package `in`.pelravex.lending.onboarding.screens.permissions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.models.PermissionRationale
import `in`.pelravex.lending.onboarding.R

class PermissionDetailFragment : Fragment() {

  /**
   * Lazily parsed from the fragment's arguments through PermissionDetailFragmentArgs.fromBundle,
   * so a missing or null permissionName throws on first access.
   */
  private val navArgs by navArgs<PermissionDetailFragmentArgs>()

  // Maps the permission title passed in the arguments to its icon, title and description.
  private fun createRationale(): PermissionRationale {
    // The name must equal a title resource in the current locale exactly; a title built in another
    // language matches no branch and reaches the else throw.
    val name = navArgs.permissionName
    // Branches are checked in order and the first match wins; each branch reuses the matched title
    // resource, so the shown title equals the incoming name.
    return when {
      name == getString(R.string.text_title_sms_permission) -> {
        // The icon is null when the fragment has no context, while getString itself reads from the
        // fragment's context.
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_sms_perm) },
            getString(R.string.text_title_sms_permission),
            getString(R.string.text_permission_sms_description)
        )
      }
      name == getString(R.string.text_title_apps_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_apps_perm) },
            getString(R.string.text_title_apps_permission),
            getString(R.string.text_permission_apps_description)
        )
      }
      name == getString(R.string.text_title_location_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_location_perm) },
            getString(R.string.text_title_location_permission),
            getString(R.string.text_permission_location_description)
        )
      }
      name == getString(R.string.text_title_phone_state_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_phone_perm) },
            getString(R.string.text_title_phone_state_permission),
            getString(R.string.text_permission_phone_state_description)
        )
      }
      name == getString(R.string.text_title_accounts_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_account_perm) },
            getString(R.string.text_title_accounts_permission),
            getString(R.string.text_permission_accounts_description)
        )
      }
      name == getString(R.string.text_title_camera_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_camera_perm) },
            getString(R.string.text_title_camera_permission),
            getString(R.string.text_permission_camera_description)
        )
      }
      name == getString(R.string.text_title_storage_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_storage_perm) },
            getString(R.string.text_title_storage_permission),
            getString(R.string.text_permission_storage_description)
        )
      }
      // Contacts reuses the account icon instead of a drawable of its own.
      name == getString(R.string.text_title_contacts_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_account_perm) },
            getString(R.string.text_title_contacts_permission),
            getString(R.string.text_permission_contacts_description)
        )
      }
      // Background location is matched apart from plain location, with its own icon and
      // description.
      name == getString(R.string.text_title_background_location_permission) -> {
        PermissionRationale(
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_background_location_perm) },
            getString(R.string.text_title_background_location_permission),
            getString(R.string.text_permission_background_location_description)
        )
      }
      else -> throw java.lang.IllegalArgumentException("Description doesn't exists for the provided permission")
    }
  }

  private fun setupBackButton() {
    requireView().findViewById<MaterialButton>(R.id.btnBack).setOnClickListener {
      // The nullable view makes a tap that arrives after the view is gone do nothing; popping
      // returns to the previous destination.
      view?.findNavController()?.popBackStack()
    }
  }

  /**
   * This runs after onCreateView has returned the layout, so requireView finds the inflated views
   * here.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // An unknown permission name throws here, before any view is touched.
    val rational = createRationale()
    // A null drawable clears the image view.
    requireView().findViewById<AppCompatImageView>(R.id.permissionImageView).setImageDrawable(rational.image)
    requireView().findViewById<TextView>(R.id.permissionTitle).text = rational.name
    requireView().findViewById<TextView>(R.id.permissionDesc).text = rational.description
    setupBackButton()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The platform move transition animates shared views into their place in this layout when the
    // screen enters.
    sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.pelravex_fragment_permission_detail, container, false)
  }
}
