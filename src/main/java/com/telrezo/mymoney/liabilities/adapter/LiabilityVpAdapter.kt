/*
 * Supplies the pages of a ViewPager2 as fragments, with the page count taken from totalTabs set by
 * the caller.
 */
package com.telrezo.mymoney.liabilities.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrezo.mymoney.liabilities.ui.ImproveScoreFragment
import com.telrezo.mymoney.liabilities.ui.LiabilityDashboardFragment
import com.telrezo.mymoney.liabilities.ui.ScoreAnalysisFragment

class LiabilityVpAdapter(fm: FragmentActivity, var totalTabs: Int) :
    FragmentStateAdapter(fm) {

    /**
     * Positions 0, 1 and 2 map to ScoreAnalysisFragment, LiabilityDashboardFragment and
     * ImproveScoreFragment, each created fresh when the pager needs it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                ScoreAnalysisFragment()
            }
            1 -> {
                LiabilityDashboardFragment()
            }
            2 -> {
                ImproveScoreFragment()
            }
            else -> createFragment(position)
        }
    }

    /**
     * Being a var, totalTabs can change later, but the pager only notices after a notify call.
     */
    override fun getItemCount(): Int {
        return totalTabs
    }
}
