package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

/**
 * A payment link (its text is the URL to open) that carries the id of the bulk payment it pays,
 * so the result can be looked up when the payment page redirects back.
 */
interface BulkPaymentLink : TextSequence {
    val bulkPaymentId: CharSequence
}

/** A payment link that is to be opened in one app (its package) rather than in any browser. */
interface PackagedLink : BulkPaymentLink {
    val packageName: CharSequence
}
