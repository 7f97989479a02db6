/*
 * Feeds the repay pager two fixed pages: Upcoming at position 0 and Paid at every other position.
 * Each getItem call creates a new fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * page on screen is resumed.
 */
package `in`.pelravex.lending.payment.screens.repay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RepayPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                return "Upcoming"
            }
            else -> "Paid"
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CurrentEmiFragment()
            else -> PaidEmiFragment()
        }
    }
}
