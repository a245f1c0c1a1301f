package unnamed

import java.math.BigDecimal

/**
 * The totals InvoiceAmountCalculator works out, made from the net amount, the gross amount (net
 * plus VAT) and the payable amount (gross less prepaid), and the VAT per VAT id. Its parts come in
 * the order their readers take them (an invoice line list's open balance, total and total without
 * VAT): [first] the payable amount, [second] the gross amount, [third] the net amount.
 */
class InvoiceTotals(
    net: BigDecimal,
    val second: BigDecimal,
    payable: BigDecimal,
    val vatAmounts: Map<String, BigDecimal>
) {
    val first: BigDecimal = payable
    val third: BigDecimal = net
}
