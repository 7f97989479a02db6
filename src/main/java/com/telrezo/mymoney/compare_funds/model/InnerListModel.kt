/*
 * Bundles a RecyclerView, its string list and an add-funds visibility flag.
 */
package com.telrezo.mymoney.compare_funds.model

import androidx.recyclerview.widget.RecyclerView

data class InnerListModel(
    var spinner: RecyclerView,
    var list: ArrayList<String>,
    var isShowAddFunds: Boolean

)
