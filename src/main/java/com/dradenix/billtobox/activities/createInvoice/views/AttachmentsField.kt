/*
 * Manages a vertical list of attachment rows followed by an add-new button, and setup must run
 * first. New files go through addAttachment, which checks type and size before adding a row;
 * existing ones come from addAttachmentResponses. The attachmentFields list mirrors the rows in
 * the layout and drives the count limit and the two getter results.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.dradenix.billtobox.data.document.AttachmentResponse
import unnamed.AttachmentSettings
import unnamed.FileUtils
import unnamed.dpToPx

class AttachmentsField : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var attachmentSettings: AttachmentSettings? = null

    var onAttachmentMaxCountAlert: (() -> Unit)? = null

    var onAttachmentRemoveConfirm: ((AttachmentField) -> Unit)? = null

    private val attachmentFields = mutableListOf<AttachmentField>()
    /**
     * Compared with attachmentFields.size, which counts rows of both kinds.
     */
    var maxCount: Int = 5
    /**
     * Limit in megabytes, compared with the file size divided by 1,000,000.
     */
    var maxSize: Long = 5L
    /**
     * Set in setup. A tap that passes the count check before setup has run would throw, because
     * the property is not yet initialized.
     */
    private lateinit var onAddNewButtonPressed: () -> Unit

    fun addAttachment(
        uri: Uri,
        onAdded: (() -> Unit)? = null,
        onError: (String, String, String) -> Unit
    ) {
        val fileName = FileUtils.getFileName(context, uri) ?: ""
        // size in megabytes
        val fileSize = FileUtils.getFileSize(context, uri) / 1000000.0
        val fileAccept = maxSize.toString() + "Mb"
        val accepted = attachmentSettings?.acceptedTypes ?: ""

        // The MIME type derived from the file name must appear, ignoring case, in the
        // accepted-types string. On rejection, onError gets the file name, the accepted types and
        // the limit, such as "5Mb".
        if (!accepted.contains(FileUtils.getMimeType(fileName), true) || fileSize > maxSize) {
            onError.invoke(fileName, accepted, fileAccept)
        } else {
            val view = View.inflate(context, R.layout.btb_widget_attachment_field, null)

            (view as AttachmentField).apply {
                bindUri(this@AttachmentsField.context, uri, fileName)
                findViewById<View>(R.id.ivRemove).setOnClickListener {
                    onRemoveRequested(this)
                }
            }

            addView(
                view,
                attachmentFields.size,
                LayoutParams(-1, -1).apply {
                    setMargins(0, 0, 0, 16.dpToPx)
                }
            )

            attachmentFields.add(view)

            onAdded?.invoke()
        }
    }

    /**
     * Only rows bound through bindUri have a uri, so this returns the newly picked files in row
     * order.
     */
    fun getUris(): List<Uri> {
        return mutableListOf<Uri>().apply {
            attachmentFields.forEach { field ->
                field.uri?.let { uri ->
                    add(uri)
                }
            }
        }
    }

    /**
     * Only rows bound through bindItem have an item, so this returns the existing attachments in
     * row order.
     */
    fun getAttachments(): List<AttachmentResponse> {
        return mutableListOf<AttachmentResponse>().apply {
            attachmentFields.forEach { field ->
                field.item?.let { attachment ->
                    add(attachment)
                }
            }
        }
    }

    fun addAttachmentResponses(list: List<AttachmentResponse>) {
        list.forEach { item ->
            val view = View.inflate(context, R.layout.btb_widget_attachment_field, null)
            (view as AttachmentField).apply {
                bindItem(this@AttachmentsField.context, item)
                findViewById<View>(R.id.ivRemove).setOnClickListener {
                    onRemoveRequested(this)
                }
            }

            addView(
                view,
                attachmentFields.size,
                LayoutParams(-1, -1).apply {
                    setMargins(0, 0, 0, 16.dpToPx)
                }
            )

            attachmentFields.add(view)
        }
    }

    fun setContainerBackground(drawable: Drawable?) {
        drawable?.let {
            background = drawable
        }
    }

    fun clearAttachments() {
        // Removing all views also drops the button, so it is appended again.
        removeAllViews()
        attachmentFields.clear()
        addAddNewButton()
    }

    fun addAddNewButton() {
        addView(
            AttachmentAddNew(context).apply {
                onAddNewClick = AddNewClick()
            }
        )
    }

    private inner class AddNewClick : () -> Unit {
        override fun invoke() {
            performAddNew()
        }

        private fun performAddNew() {
            // With the default maxCount of 5 and five rows, a tap raises the max-count alert
            // instead of calling the add-new handler.
            if (attachmentFields.size >= maxCount) {
                onAttachmentMaxCountAlert?.invoke()
            } else {
                onAddNewButtonPressed.invoke()
            }
        }
    }

    fun removeAttachment(attachmentField: AttachmentField) {
        removeView(attachmentField)
        // Both the view and the list entry are removed, so the count and the getters stay in step
        // with the layout.
        attachmentFields.remove(attachmentField)
    }

    fun setup(
        context: Context,
        onAddNewButtonPressed: () -> Unit,
    ) {
        orientation = VERTICAL
        this.onAddNewButtonPressed = onAddNewButtonPressed
        addAddNewButton()
    }

    fun onRemoveRequested(field: AttachmentField) {
        // With a confirm callback set, removal is left to it. Without one, the row is removed at
        // once.
        onAttachmentRemoveConfirm?.let {
            it.invoke(field)
        } ?: removeAttachment(field)
    }

}
