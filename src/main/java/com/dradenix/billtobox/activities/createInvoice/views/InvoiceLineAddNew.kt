/*
 * Shows two tappable areas for an invoice. It inflates its own layout, tints both labels with the
 * primary colour and forwards a tap on each area to a nullable callback. Both constructors repeat
 * the same setup steps.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView


import unnamed.ResourceProvider

class InvoiceLineAddNew : LinearLayout {

    /**
     * The callback is read when the tap happens, not when the listener is set, so it can be
     * assigned or replaced at any time. While it is null, a tap does nothing.
     */
    var onAddNewLineClick: (() -> Unit)? = null
    var onImportProductClick: (() -> Unit)? = null

    private val clAddNewLine
        get() = findViewById<View>(R.id.clAddNewLine)
    private val clImportProduct
        get() = findViewById<View>(R.id.clImportProduct)

    private val primaryColor
        get() = ResourceProvider.from(this).getColor(R.color.btb_primary)

    private val tvAddNewLine
        get() = findViewById<TextView>(R.id.tvAddNewLine)
    private val tvImportProduct
        get() = findViewById<TextView>(R.id.tvImportProduct)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This must run first: the getters used next search this view's children, and before
        // inflation they find nothing, so the calls on them would fail.
        View.inflate(this.context, R.layout.btb_widget_invoice_line_add_new, this)
        tvAddNewLine.setTextColor(primaryColor)
        tvImportProduct.setTextColor(primaryColor)

        clAddNewLine.setOnClickListener { invoiceLine ->
            onAddNewLineClick?.invoke()
        }

        clImportProduct.setOnClickListener { invoiceLine ->
            onImportProductClick?.invoke()
        }
    }

    constructor(context: Context) : super(context) {
        View.inflate(this.context, R.layout.btb_widget_invoice_line_add_new, this)
        tvAddNewLine.setTextColor(primaryColor)
        tvImportProduct.setTextColor(primaryColor)

        clAddNewLine.setOnClickListener { invoiceLine ->
            onAddNewLineClick?.invoke()
        }

        clImportProduct.setOnClickListener { invoiceLine ->
            onImportProductClick?.invoke()
        }
    }
}
