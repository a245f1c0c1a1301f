/*
 * Renders a list of strings as a two-layout spinner adapter: getView builds the collapsed view
 * from textResId and getDropDownView builds each dropdown row from layoutResId. Both take text
 * from textProvider, falling back to the raw value, and an optional left icon from iconProvider.
 * Enabled state lives in one map keyed by value, written by setItemEnabled and read by both view
 * methods and isEnabled. Views already built only pick up a change when the adapter asks for them
 * again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import java.util.HashMap

@SuppressLint("ViewHolder")
class OptionListAdapter(
    context: Context, var layoutResId: Int, var textResId: Int, var values: List<String>
) : ArrayAdapter<String>(context, layoutResId, values), ItemStateSetter {
    /**
     * Gets the position and the raw value; returning null shows the raw value unchanged.
     */
    var textProvider: ((Int, String) -> String?)? = null
    /**
     * Returning null for a position clears any icon a recycled view still carries.
     */
    var iconProvider: ((Int) -> Drawable?)? = null

    private val iconWidth = 20.dpToPx
    private val iconHeight = 15.dpToPx
    private val iconPadding = 5.dpToPx

    // Items without an entry are treated as enabled.
    private val enabledMap = HashMap<String, Boolean>()

    /**
     * Keyed by value, not position, so duplicate strings share one enabled state.
     */
    override fun setItemEnabled(key: String, enabled: Boolean) {
        enabledMap[key] = enabled
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val textView = view.findViewById<AppCompatCheckedTextView>(R.id.textView)

        textView.text = textProvider?.invoke(position, values[position]) ?: values[position]

        // The first matching state set wins, so enabled rows get the primary tint and disabled
        // rows get gray.
        textView.checkMarkTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(
                ResourceProvider.requireInstance().getColor(R.color.btb_primary),
                ContextCompat.getColor(context, R.color.gray)
            )
        )

        // With no iconProvider at all, the drawables are left untouched, so a recycled row keeps
        // its previous icon.
        iconProvider?.also { provider ->
            provider(position)?.also { icon ->
                icon.setBounds(0, 0, iconWidth, iconHeight)
                textView.compoundDrawablePadding = iconPadding
                textView.setCompoundDrawables(icon, null, null, null)
            } ?: textView.setCompoundDrawables(null, null, null, null)
        }

        view.isEnabled = enabledMap[values[position]] ?: true
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only if it is a TextView; otherwise textResId is inflated.
        val view = convertView as? TextView ?: LayoutInflater.from(context).inflate(textResId, parent, false) as TextView
        // The "none" entry is shown as empty text in the collapsed view.
        view.text = if (values[position] != context.getString(R.string.none)) {
            textProvider?.invoke(position, values[position]) ?: values[position]
        } else ""

        iconProvider?.also { provider ->
            provider(position)?.also { icon ->
                icon.setBounds(0, 0, iconWidth, iconHeight)
                view.compoundDrawablePadding = iconPadding
                view.setCompoundDrawables(icon, null, null, null)
            } ?: view.setCompoundDrawables(null, null, null, null)
        }

        view.isEnabled = enabledMap[values[position]] ?: true
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // A position past the end of values reports enabled instead of throwing.
        if (values.size <= position) return true
        return enabledMap[values[position]] ?: true
    }
}
