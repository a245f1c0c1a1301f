/*
 * Shows a single text row that prompts the user to add a new bank entry, with text starting "+ "
 * and a label chosen by the isRib flag. The init block must inflate the layout first, since
 * valueTextView looks the TextView up with findViewById on every access. text is rebuilt on each
 * read, so setIsRib writes it back to the view to keep the display current.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dradenix.billtobox.R
import unnamed.ResourceProvider

class IBANBICAddNew
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RelativeLayout(context, attrs) {
        init {
            View.inflate(context, R.layout.btb_iban_bic_add_new, this)
            valueTextView.text = text
            valueTextView.setTextColor(ResourceProvider.requireInstance().getColor(R.color.btb_primary))
        }

        private val valueTextView: TextView
            get() = findViewById(R.id.valueTextView)

        val text: String get() = buildString {
            append("+ ")
            append(
                if (isRib) context.resources.getString(R.string.add_account)
                else context.resources.getString(R.string.add_iban_bic)
            )
        }

        // Holds false when init runs, so the first text shown uses the add_iban_bic label.
        private var isRib = false

        fun setIsRib(isRib: Boolean) {
            this.isRib = isRib
            valueTextView.text = text
        }

        fun setTitleDescription(value: String) {
            // Changes only the accessibility description; the visible text stays as set by text.
            valueTextView.contentDescription = value
        }
    }
