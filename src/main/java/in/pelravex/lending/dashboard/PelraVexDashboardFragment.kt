/*
 * Shows the dashboard screen and its toolbar menu. Creating the view enables the options menu and
 * logs a start event. When the menu is built, the FAQ item is shown only if a stored preference
 * allows it. The support, profile and FAQ items then navigate from the fragment's view using
 * DashboardDirections.
 */
package `in`.pelravex.lending.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent

class PelraVexDashboardFragment : Fragment() {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.pelravex_menu_dashboard, menu)
        val item = menu.findItem(R.id.menu_faq)
        // isAdded guards requireContext, which throws when the fragment is not attached.
        if(isAdded) {
            val pref = LendingCorePref(requireContext())
            item?.isVisible = pref.showHelpOnDashboard
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        trackEvent("Dashboard start", requireContext())
        return inflater.inflate(R.layout.pelravex_fragment_dashboard, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_support -> view?.navigateTo(
                DashboardDirections.getSupportDirections()
            )
            R.id.menu_profile -> view?.navigateTo(
                DashboardDirections.getProfileDirections()
            )
            R.id.menu_faq -> view?.navigateTo(
                DashboardDirections.getFaqDirections()
            )
        }
        // The super result is returned even after navigating; view is null once the view is
        // destroyed, so these items then do nothing.
        return super.onOptionsItemSelected(item)
    }
}
