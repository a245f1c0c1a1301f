/*
 * Shows a title and a description whose texts callers fill in, either as plain text or with part
 * of the title styled through a spannable. It inflates nothing itself, so the two id lookups find
 * views only when it already holds children with those ids.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout


import unnamed.colorText
import unnamed.highlightBackground

class VatField : ConstraintLayout {
    /**
     * Each access runs findViewById again instead of keeping the view.
     */
    private val tvTitle
        get() = findViewById<TextView>(R.id.tvTitle)
    private val tvDescription
        get() = findViewById<TextView>(R.id.tvDescription)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(context: Context) : super(context)

    fun setTitleAndDescription(title: String, description: String) {
        tvTitle.text = title
        tvDescription.text = description
    }

    /**
     * Sets the same two texts as setTitleAndDescription does.
     */
    fun bindTitleAndDescription(context: Context, title: String, description: String) {
        tvTitle.text = title
        tvDescription.text = description
    }

    fun setHighlightedTitle(
        title: String,
        description: String,
        titleHighlight: String,
        textColor: Int,
        backgroundColor: Int
    ) {
        // Makes a spannable copy of title and passes titleHighlight, with textColor, to colorText
        // and, with backgroundColor, to highlightBackground. Their return values are dropped, so
        // only the styling they put on titleSpannable itself reaches tvTitle. The description
        // stays plain text.
        val titleSpannable = SpannableString.valueOf(title)
        titleSpannable.colorText(titleHighlight, textColor)
        titleSpannable.highlightBackground(titleHighlight, backgroundColor)
        tvTitle.text = titleSpannable

        tvDescription.text = description
    }

    fun bindHighlightedTitle(
        context: Context,
        title: String,
        description: String,
        titleHighlight: String,
        textColor: Int,
        backgroundColor: Int
    ) {
        val titleSpannable = SpannableString.valueOf(title)
        titleSpannable.colorText(titleHighlight, textColor)
        titleSpannable.highlightBackground(titleHighlight, backgroundColor)
        tvTitle.text = titleSpannable

        tvDescription.text = description
    }
}
