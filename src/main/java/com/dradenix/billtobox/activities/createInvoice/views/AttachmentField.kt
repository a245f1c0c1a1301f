/*
 * Represents one attachment row and shows its file name in the tvName view of the layout it is
 * inflated from. A row is bound either to a local file Uri or to an AttachmentResponse.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradenix.billtobox.data.document.AttachmentResponse

class AttachmentField : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var uri: Uri? = null
    var item: AttachmentResponse? = null
    /**
     * True after bindItem and false after bindUri, unless setEdit changes it later.
     */
    private var edit: Boolean = false

    fun bindUri(context: Context, uri: Uri, fileName: String) {
        edit = false
        this.uri = uri
        findViewById<TextView>(R.id.tvName).apply {
            text = fileName
        }
    }

    fun bindItem(context: Context, item: AttachmentResponse) {
        edit = true
        this.item = item
        findViewById<TextView>(R.id.tvName).apply {
            // A null file name shows as empty text.
            text = item.fileName ?: ""
        }
    }

    fun setEdit(edit: Boolean) {
        this.edit = edit
    }

    fun isEdit() = edit
}
