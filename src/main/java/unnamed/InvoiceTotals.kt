package unnamed

import java.math.BigDecimal

/**
 * The totals InvoiceAmountCalculator works out: [first] the net amount, [second] the gross amount
 * (net plus VAT), [third] the payable amount (gross less prepaid), and the VAT per VAT id.
 */
class InvoiceTotals(
    val first: BigDecimal,
    val second: BigDecimal,
    val third: BigDecimal,
    val vatAmounts: Map<String, BigDecimal>
)
