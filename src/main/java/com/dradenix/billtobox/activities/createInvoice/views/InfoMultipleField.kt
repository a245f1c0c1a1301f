/*
 * Builds a vertical stack of InfoField rows. setup stores the alignment used by later rows. Each
 * addField picks one of four layouts from that alignment and its own single flag, appends the row
 * with an 8dp top margin and records it. clearFields empties both the list and the layout.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.dpToPx

class InfoMultipleField : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val fields = mutableListOf<InfoField>()
    private var single = false
    private var right = false

    fun addField(title: String, description: String, single: Boolean = true) {
        this.single = single
        // right comes from setup and single from this call. For example, right plus single selects
        // the right single layout, and neither selects the plain info field layout.
        val resId = if (right) {
            if (single) R.layout.btb_widget_info_field_right_single else R.layout.btb_widget_info_field_right
        } else {
            if (single) R.layout.btb_widget_info_field_single else R.layout.btb_widget_info_field
        }
        val infoField = View.inflate(context, resId, null) as InfoField
        // Single rows get a colon appended, so "Total" shows as "Total:".
        infoField.setContent(context, if (single) "$title:" else title, description)
        addView(
            infoField,
            childCount,
            LayoutParams(-1, -2).apply {
                setMargins(0, 8.dpToPx, 0, 0)
            }
        )
        fields.add(infoField)
    }

    fun setContainerBackground(drawable: Drawable?) {
        drawable?.let {
            background = drawable
        }
    }

    fun clearFields() {
        fields.clear()
        removeAllViews()
    }

    fun setup(context: Context, right: Boolean = false, single: Boolean = true) {
        orientation = VERTICAL
        this.right = right
        this.single = single
    }

}
