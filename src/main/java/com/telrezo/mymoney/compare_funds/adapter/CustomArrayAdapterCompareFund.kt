package com.telrezo.mymoney.compare_funds.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.telrezo.mymoney.databinding.LayoutCustomArrayAdapterBinding
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeList

/**
 * dataList must be non-null at construction, or the !! throws a NullPointerException. The
 * superclass gets its own copy, so its clear() never empties the caller's list that dataList shows.
 */
class CustomArrayAdapterCompareFund(mContext: Context, var dataList: ArrayList<MFSchemeList>?) :
    ArrayAdapter<MFSchemeList>(mContext, 0, ArrayList(dataList!!)) {

    val mContext=mContext

    /**
     * Count and items read dataList, not the list given to the superclass, so a reassigned
     * dataList is what gets shown. A null dataList throws here.
     */
    override fun getCount(): Int {
        val size = dataList?.size
        return size!!
    }

    override fun getItem(position: Int): MFSchemeList {
        val mItem = dataList!![position]
        return mItem
    }

    /**
     * convertView is never reused; each call inflates a new binding, which is what the suppressed
     * lint check flags.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView: View
        val binding = LayoutCustomArrayAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setModel(getItem(position))
        mView = binding.getRoot()
        return mView
    }
}
