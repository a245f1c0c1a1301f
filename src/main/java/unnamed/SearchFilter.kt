/*
 * Copies four string extras from a result intent, using empty strings when the intent or an extra
 * is absent.
 */
package unnamed

import android.content.Intent

class SearchFilter(intent: Intent?) : ExtraInfo {
    override val notes: String = intent?.getStringExtra("notes").orEmpty()
    override val paymentStatus: String = intent?.getStringExtra("payment_status").orEmpty()
    override val documentType: String = intent?.getStringExtra("document_type").orEmpty()
    override val supplierId: String = intent?.getStringExtra("supplierId").orEmpty()
}
