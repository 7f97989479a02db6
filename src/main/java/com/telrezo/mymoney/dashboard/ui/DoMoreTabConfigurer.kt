/*
 * Gives each mediator-created tab the row_radio_btn custom view regardless of position, which
 * RadioTabSelectionListener then expects to find.
 */
package com.telrezo.mymoney.dashboard.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrezo.mymoney.R

internal object DoMoreTabConfigurer : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.row_radio_btn)
    }
}
