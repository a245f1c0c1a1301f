/*
 * Invoice number text that prints as the given string and is enabled only when not marked
 * temporary.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

class InvoiceNumberText(
    temporaryInvoice: Boolean,
    private val text: String,
) : Enableable, TextSequence {
    private val enabled: Boolean = !temporaryInvoice
    override fun isEnabled(): Boolean = enabled
    override fun toString(): String {
        return text
    }
}
