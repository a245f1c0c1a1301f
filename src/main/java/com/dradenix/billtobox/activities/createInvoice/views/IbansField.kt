/*
 * Fills a vertical list with one IbanField per bank account. setIbans replaces the whole list,
 * while addIban appends a single row.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradenix.billtobox.data.company.Iban

class IbansField : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val ibanFields = mutableListOf<IbanField>()
    /**
     * Read only when a row is created, so it must be set before setIbans or addIban. Rows already
     * shown keep their earlier mode.
     */
    var isRib: Boolean = false

    fun addIban(iban: String, bic: String) {
        val ibanField = View.inflate(context, R.layout.btb_widget_iban_field, null) as IbanField
        ibanField.setIbanDetails(context, iban, bic, isRib)

        addView(
            ibanField,
            childCount,
            LayoutParams(-1, -2).apply {
                setMargins(0, 0, 0, 0)
            }
        )

        ibanFields.add(ibanField)
    }

    fun setContainerBackground(drawable: Drawable?) {
        drawable?.let {
            background = drawable
        }
    }

    fun setIbans(ibans: List<Iban>) {
        ibanFields.clear()
        removeAllViews()
        ibans.forEach {
            // A null IBAN or BIC is shown as empty text.
            val iban = it.iban ?: ""
            val bic = it.bic ?: ""
            addIban(iban, bic)
        }
    }

    fun setup(context: Context) {
        orientation = VERTICAL
    }
}
