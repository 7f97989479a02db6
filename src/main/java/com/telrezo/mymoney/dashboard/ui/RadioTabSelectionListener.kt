/*
 * Switches two indicator views inside each tab's ConstraintLayout custom view. A selected or
 * reselected tab hides radioBtn1 and shows radioBtn2, and an unselected tab does the reverse. Each
 * callback looks both views up again, so every tab must already carry a custom view holding both
 * ids.
 */
package com.telrezo.mymoney.dashboard.ui

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout
import com.telrezo.mymoney.R

class RadioTabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A null tab, or a custom view that is not a ConstraintLayout, makes this cast throw.
        val view = tab?.customView as ConstraintLayout
        val ivPosition1 = view.findViewById<View>(R.id.radioBtn1)!!
        val ivPosition2 = view.findViewById<View>(R.id.radioBtn2)!!
        ivPosition1.visibility = View.GONE
        ivPosition2.visibility = View.VISIBLE
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val view = tab?.customView as ConstraintLayout
        val ivPosition1 = view.findViewById<View>(R.id.radioBtn1)!!
        val ivPosition2 = view.findViewById<View>(R.id.radioBtn2)!!
        ivPosition1.visibility = View.GONE
        ivPosition2.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val view = tab?.customView as ConstraintLayout
        val ivPosition1 = view.findViewById<View>(R.id.radioBtn1)!!
        val ivPosition2 = view.findViewById<View>(R.id.radioBtn2)!!
        ivPosition1.visibility = View.VISIBLE
        ivPosition2.visibility = View.GONE
    }

}
