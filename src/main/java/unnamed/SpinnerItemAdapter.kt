package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dradenix.billtobox.R

/**
 * The entries of a data-bound spinner: the open list's rows inflated from [layoutResId], the closed
 * spinner's text from [closedResId], each showing its item's text.
 */
class SpinnerItemAdapter(
    context: Context,
    private val layoutResId: Int,
    private val closedResId: Int,
    private val values: List<SpinnerItem>,
) : ArrayAdapter<SpinnerItem>(context, layoutResId, values) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false), position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: LayoutInflater.from(context).inflate(closedResId, parent, false), position)

    private fun bind(view: View, position: Int): View {
        (view.findViewById<TextView>(R.id.textView) ?: view as? TextView)?.text = values[position].text
        return view
    }
}
