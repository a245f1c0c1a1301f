/*
 * Handles the delete action of an attachment field's dialog by asking the fragment's document view
 * model to remove that attachment.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.view.View
import com.dradenix.billtobox.activities.createInvoice.views.AttachmentField
import unnamed.AlertDialogBuilder

class AttachmentFieldListener(
    private val fragment: EditInvoiceFragment,
    private val field: AttachmentField,
): AlertDialogBuilder.Listener {

    override fun onDelete(v: View, value: String) {
        // When the field holds no item, an empty reference is passed.
        fragment.getDocumentViewModelOf().deleteAttachment(fragment.senderId, fragment.documentUdr, field.item?.upDocRefValue ?: "")
    }
}
