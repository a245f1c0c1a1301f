/*
 * Shows a filterable list of countries in a RecyclerView and tracks the selected one. The full
 * countries list stays fixed. shown holds the subset from the last filter, and every position
 * indexes into it. Binding compares each row's code with selectedCode, and a tap replaces
 * selectedCode and rebinds all rows before the callback runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbWidgetCountrySelectorItemBinding
import java.util.Locale

/**
 * The rows of the country list (CountrySelectorActivity): flag, name and a check on the selected
 * country; a tap selects the row and tells [onCountrySelected]. The search text filters the rows
 * by name or code.
 */
class CountryAdapter(
    private val countries: List<CountryItem>,
    private var selectedCode: String,
    private val onCountrySelected: (CountryItem) -> Unit,
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    /**
     * Starts as the whole list, and only publishResults replaces it.
     */
    private var shown: List<CountryItem> = countries

    class CountryViewHolder(val binding: BtbWidgetCountrySelectorItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(BtbWidgetCountrySelectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = shown.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = shown[position]
        val binding = holder.binding
        // A row whose name is null shows its code instead.
        binding.tvCountrySelectorName.text = item.countryName ?: item.countryCode
        // flagResource answers 0 for a blank code or a missing drawable. The icon is then set
        // GONE, so it takes no space.
        val flag = CountryFlags.flagResource(item.countryCode)
        binding.ivCountryFlagIcon.setImageResource(flag)
        binding.ivCountryFlagIcon.visibility = if (flag != 0) View.VISIBLE else View.GONE
        // The comparison ignores case, so a selectedCode of "be" checks the row with code "BE".
        val selected = item.countryCode.equals(selectedCode, ignoreCase = true)
        binding.cvCountryFlagIcon.setImageResource(R.drawable.btb_country_checked)
        // INVISIBLE rather than GONE keeps the check's space in every row.
        binding.cvCountryFlagIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // The last shown row gets no separator: with 3 rows shown, positions 0 and 1 get one and
        // position 2 does not.
        binding.vCountrySeparator.visibility = if (position < shown.size - 1) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            selectedCode = item.countryCode
            // The previously checked row's position is not kept, so every row is rebound to move
            // the check.
            notifyDataSetChanged()
            onCountrySelected(item)
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null query becomes empty. Otherwise the text is trimmed and lowercased with
            // Locale.ROOT, so matching does not depend on the device language.
            val query = constraint?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
            // An empty query restores every country. Otherwise a row matches when its name or code
            // contains the query: "be" matches code BE and any name containing "be".
            val matches = if (query.isEmpty()) countries else countries.filter {
                (it.countryName ?: "").lowercase(Locale.ROOT).contains(query) ||
                    it.countryCode.lowercase(Locale.ROOT).contains(query)
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing result, or one that is not a list, falls back to the full list.
            shown = (results?.values as? List<CountryItem>) ?: countries
            notifyDataSetChanged()
        }
    }
}
