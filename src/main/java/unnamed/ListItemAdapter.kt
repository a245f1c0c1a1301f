package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * A list adapter of texts for drop-downs and list popups: [allItems] is what was set, and
 * [visibleItems] what is shown (a subclass's filter narrows it). Each row shows the item's text.
 */
abstract class ListItemAdapter : BaseAdapter() {

    var allItems: List<CharSequence> = emptyList()
        private set

    val visibleItems = ArrayList<CharSequence>()

    /** Replaces the items and shows all of them. */
    fun setItems(items: List<CharSequence>?) {
        allItems = items.orEmpty()
        visibleItems.clear()
        visibleItems.addAll(allItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = visibleItems.size

    override fun getItem(position: Int): CharSequence = visibleItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView as? TextView
            ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_dropdown_item_1line, parent, false) as TextView
        view.text = getItem(position)
        return view
    }
}
