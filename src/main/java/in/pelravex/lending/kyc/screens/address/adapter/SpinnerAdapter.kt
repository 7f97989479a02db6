/*
 * Feeds a list of DropDownItem rows to an Android adapter view. Each row shows the item's text in
 * a CheckedTextView that is recycled through a cached holder. findPosition maps a value string
 * back to its list index.
 */
package `in`.pelravex.lending.kyc.screens.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.DropDownItem
import java.util.Locale

class SpinnerAdapter(private val context: Context, private var dataSource: List<DropDownItem>) : BaseAdapter() {
    /**
     * Keeps the row's CheckedTextView so a recycled row can skip findViewById. It is stored in the
     * view's tag.
     */
    class ItemHolder(row: View) {
        val tvItem: CheckedTextView = row.findViewById(R.id.spinnerItem)
    }

    // Case-insensitive lookup by item value; -1 when nothing matches.
    fun findPosition(name: String): Int = dataSource.indexOfFirst { it.value.toLowerCase(Locale.getDefault()) == name.toLowerCase(Locale.getDefault()) }

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): DropDownItem = dataSource[position]

    override fun getCount(): Int = dataSource.size

    /**
     * The position doubles as the id, so ids stay stable only while the list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: ItemHolder
        // Only a new row is inflated and gets a holder. A recycled convertView reuses the holder
        // from its tag, which assumes the view came from this adapter.
        if (convertView == null) {
            view = inflater.inflate(R.layout.pelravex_spinner_row, parent, false)
            vh = ItemHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as ItemHolder
        }

        // The row shows text, but findPosition matches on value, so the shown label and the lookup
        // key can differ.
        vh.tvItem.text = dataSource[position].text
        return view
    }

}
