/*
 * Computes invoice money amounts with BigDecimal: price times quantity for single lines and
 * catalog products, VAT figures, and whole-invoice totals. Each input string or field value goes
 * through BigDecimalParser.parse before any arithmetic. VAT fields may be a CompositeVat, which
 * splitVats expands into its separate entries so one line can carry several rates. calculateTotals
 * reads generic form fields and builds a per-VAT-id breakdown, while calculateVatTotals resolves
 * VAT ids through a supplied map and rounds its results to two decimals. The class has no fields,
 * so its methods can be called in any order.
 */
package unnamed

import com.dradenix.billtobox.data.company.ProductCatalog
import java.math.BigDecimal
import java.math.RoundingMode

class InvoiceAmountCalculator {

    fun lineAmount(field: VatInvoiceLine): BigDecimal {
        val price = BigDecimalParser.parse((field.price as? IValueField)?.value)
        val qty = BigDecimalParser.parse((field.quantity as? IValueField)?.value)
        return price.multiply(qty)
    }

    fun productAmount(product: ProductCatalog): BigDecimal {
        val qty = BigDecimalParser.parse(product.quantity)
        val price = BigDecimalParser.parse(product.price)
        return qty.multiply(price)
    }

    /**
     * Net is the sum of price times quantity over invoice lines, gross adds each line's VAT, and
     * payable subtracts the prepaid amount. For example, qty 2 at price 50 with one VAT of 21
     * gives net 100 and gross 121, and a prepaid 20 leaves 101 payable.
     */
    fun calculateTotals(fields: List<FormField>): InvoiceTotals {
        var grossAmount = BigDecimal.ZERO
        var netAmount = BigDecimal.ZERO
        val vatAmounts = HashMap<String, BigDecimal>()

        val prepaid = BigDecimalParser.parse((fields.findField(FieldKeys.prepaidAmount) as? IValueField)?.value)

        // Fields keyed as invoice lines must be VatInvoiceLine, or the cast throws.
        fields.asSequence().filter { FieldModifiers.getKey(it) == FieldKeys.invoiceLine }.forEach { it as VatInvoiceLine
            val vats = splitVats(it.vat)
            val quantity = BigDecimalParser.parse(it.quantity)
            val unitPrice = BigDecimalParser.parse(it.price)
            val lineAmount = quantity.multiply(unitPrice)
            var lineVatSum = BigDecimal.ZERO
            vats.forEach { v ->
                val vatRate = BigDecimalParser.parse((v as? IValueField)?.value)
                val ratePercentage = if (v is IRateField) {
                    BigDecimalParser.parse(v.rate())
                } else {
                    BigDecimalParser.parse(((v as? IRateHolder)?.rateField() as? IRateField)?.rate())
                }
                val vatId = (v as? IIdentifiableField)?.id.toStringOrEmpty()
                // The VAT amount comes from the field's value, while ratePercentage only decides
                // whether the entry enters the breakdown. A zero-rate entry still adds to the line
                // sum.
                val vatValue = lineAmount.multiply(vatRate.divide(BigDecimal(100)))
                // only entries with a non-zero rate go into the per-VAT breakdown
                if (ratePercentage.compareTo(BigDecimal.ZERO) != 0) {
                    // Entries sharing an id accumulate into one total across all lines.
                    vatAmounts[vatId] = vatAmounts.getOrDefault(vatId, BigDecimal.ZERO).add(vatValue)
                }
                lineVatSum = lineVatSum.add(vatValue)
            }
            netAmount = netAmount.add(lineAmount)
            val totalLineAmount = lineAmount.add(lineVatSum)
            grossAmount = grossAmount.add(totalLineAmount)
        }
        val payableAmount = grossAmount.subtract(prepaid)
        return InvoiceTotals(netAmount, grossAmount, payableAmount, vatAmounts)
    }

    fun calculateVatTotals(fields: List<InvoiceLine>, vatMap: Map<String, VatEntry>): InvoiceTotals {
        var netAmount = BigDecimal.ZERO
        var vatAmount = BigDecimal.ZERO
        fields.forEach { line ->
            val rowAmount = BigDecimalParser.parse(line.price).multiply(BigDecimalParser.parse(line.quantity))
            val vatIds = line.vatIds
            // vatIds may be a single id or a list of ids. Ids not found in vatMap are dropped.
            val lineVatRates = if (vatIds is List<*>) {
                vatIds.mapNotNull { vatMap[it.toString()]?.percentage() }
            } else {
                listOfNotNull(vatMap[vatIds.toString()]?.percentage())
            }
            lineVatRates.forEach { rate ->
                val vatAmountNew = (rowAmount.multiply(rate).divide(BigDecimal(100)))
                vatAmount = vatAmount.add(vatAmountNew)
            }
            netAmount = netAmount.add(rowAmount)
        }
        // The same rounded net-plus-VAT figure is passed as both gross and payable, with no
        // prepaid deduction. For example, a row of 100 with rates 21 and 6 gives VAT 27, so both
        // become 127.00.
        vatAmount = netAmount.add(vatAmount).setScale(2, RoundingMode.HALF_UP)
        netAmount = netAmount.setScale(2, RoundingMode.HALF_UP)
        return InvoiceTotals(netAmount, vatAmount, vatAmount, emptyMap())
    }

    fun lineTotalWithVat(it: VatInvoiceLine): BigDecimal {
        val price = BigDecimalParser.parse((it.price as? IValueField)?.value)
        val quantity = BigDecimalParser.parse((it.quantity as? IValueField)?.value)
        val vats = splitVats(it.vat)
        // All rates on the line are summed, then divided by 100, so the result is the VAT part
        // alone. For example, price 10, quantity 3 and rate 21 give 6.3.
        val vatRate = vats.map { v -> BigDecimalParser.parse((v as? IValueField)?.value) }.fold(BigDecimal.valueOf(0), BigDecimal::add).divide(BigDecimal(100))
        return price.multiply(quantity).multiply(vatRate)
    }

    fun productTotalWithVat(it: ProductCatalog, vatMap: Map<String, VatEntry>): BigDecimal {
        val price = BigDecimalParser.parse(it.price)
        val quantity = BigDecimalParser.parse(it.quantity)
        // Ids missing from vatMap are skipped, and an entry that is not an IValueField counts as
        // the parser's result for null.
        val vatRate = it.VATIdentifiers.mapNotNull { vatMap[it] }.map { v -> BigDecimalParser.parse((v as? IValueField)?.value) }.fold(BigDecimal.valueOf(0), BigDecimal::add).divide(BigDecimal(100))
        return price.multiply(quantity).multiply(vatRate)
    }

    fun lineVatAmount(vat: CharSequence, line: InvoiceLine): BigDecimal {
        // The rate, kept to two decimals, is divided exactly, so 21.5 becomes 0.215 and 6 becomes
        // 0.06.
        val vatRate = BigDecimalParser.parse((vat as? IValueField)?.value).setScale(2, RoundingMode.HALF_UP).divide(BigDecimal(100))
        val rowAmount = BigDecimalParser.parse(line.quantity).multiply(BigDecimalParser.parse(line.price))
        return rowAmount.multiply(vatRate)
    }

    /**
     * A null or plain field is wrapped in a one-element list, so callers always loop at least
     * once.
     */
    fun splitVats(vatField: CharSequence?): List<CharSequence?> {
        return when (vatField) {
            is CompositeVat -> vatField.vats
            else -> listOf(vatField)
        }
    }

}
