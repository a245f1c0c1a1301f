package com.dradenix.billtobox.activities.createInvoice.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import java.util.Locale

/**
 * The VAT lines of an invoice's totals: one row per VAT rate used by its lines, with the VAT
 * amount of that rate ("VAT 21%: 31.50 EUR"), in the order the rates were first used.
 */
class VatsField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The rate (percentage text) of each VAT id, from the company's VAT list. */
    private val ratesById = HashMap<String, String>()

    init {
        orientation = VERTICAL
    }

    /** Starts the field empty. */
    fun setup(context: Context) {
        removeAllViews()
    }

    /** Takes the rates the rows are labelled with. */
    fun setVatPercentages(vatPercentages: VATPercentagesModel) {
        ratesById.clear()
        vatPercentages.items?.forEach { item ->
            val id = item.id ?: return@forEach
            ratesById[id] = item.value.orEmpty()
        }
    }

    /**
     * Shows the VAT amount of each id in [vatIds] (their order) from [vatTotals], in [currency].
     */
    fun setVatTotals(vatTotals: Map<String, Double>, vatIds: List<String>, currency: String) {
        removeAllViews()
        val vatLabel = context.getString(R.string.document_details_vat)
        for (id in vatIds) {
            val amount = vatTotals[id] ?: 0.0
            val rate = ratesById[id]
            val label = if (rate.isNullOrEmpty()) vatLabel else "$vatLabel $rate%"
            val row = TextView(context)
            row.text = String.format(Locale.getDefault(), "%s: %.2f %s", label, amount, currency).trimEnd()
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
