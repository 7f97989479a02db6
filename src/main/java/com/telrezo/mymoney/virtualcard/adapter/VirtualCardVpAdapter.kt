/*
 * Feeds a ViewPager2 with its pages: position 0 builds the card settings fragment and position 1
 * the transactions fragment, while the page count is whatever totalTabs holds.
 */
package com.telrezo.mymoney.virtualcard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrezo.mymoney.virtualcard.ui.VirtualCardSettingsFragment
import com.telrezo.mymoney.virtualcard.ui.VirtualCardTransactionsFragment

class VirtualCardVpAdapter(fm: FragmentActivity, var totalTabs: Int) :
    FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> VirtualCardSettingsFragment()
            1 -> VirtualCardTransactionsFragment()
            else -> createFragment(position)
        }
    }

    /**
     * Reads totalTabs on each call, so changing this var later changes how many pages the pager
     * shows.
     */
    override fun getItemCount(): Int {
        return totalTabs;
    }

}
