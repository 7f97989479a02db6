package `in`.pelravex.lending.preloan.screens.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.DropDownItem
import java.util.Locale

/**
 * The state and city choices of the pre-loan address form. Each row shows the item's value, the
 * name the address is saved with (index 0 is the form's "Select a ..." placeholder).
 */
class SpinnerAdapter(private val context: Context, private var dataSource: List<DropDownItem>) : BaseAdapter() {
    class ItemHolder(row: View) {
        val tvItem: CheckedTextView = row.findViewById(R.id.spinnerItem)
    }

    // Case-insensitive lookup by item value; -1 when nothing matches.
    fun indexOfName(name: String): Int = dataSource.indexOfFirst { it.value.lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault()) }

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): DropDownItem = dataSource[position]

    override fun getCount(): Int = dataSource.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.pelravex_spinner_row, parent, false).also { it.tag = ItemHolder(it) }
        (view.tag as ItemHolder).tvItem.text = dataSource[position].value
        return view
    }
}
