/*
 * Provides the "add new" row shown under an attachment list. It inflates its own layout, tints the
 * label with the primary color and forwards taps to a callback set by the caller. Both
 * constructors do the same setup.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ResourceProvider

class AttachmentAddNew : LinearLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.btb_widget_attachment_add_new, this)
        findViewById<TextView>(R.id.tvAddNewLine).apply {
            setTextColor(ResourceProvider.from(this@AttachmentAddNew).getColor(R.color.btb_primary))
            setOnClickListener {
                // The callback is read at tap time, so one assigned after construction still takes
                // effect. While it is null, a tap does nothing.
                onAddNewClick?.invoke()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.btb_widget_attachment_add_new, this)
        findViewById<TextView>(R.id.tvAddNewLine).apply {
            setTextColor(ResourceProvider.from(this@AttachmentAddNew).getColor(R.color.btb_primary))
            setOnClickListener {
                onAddNewClick?.invoke()
            }
        }
    }

    var onAddNewClick: (() -> Unit)? = null
}
