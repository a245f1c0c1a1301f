package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The VAT amount of [line]: its subtotal excluding VAT times its selected rate (a percentage),
 * rounded to cents. Fields that are no [NumberField] count as zero.
 */
internal fun vatAmountOf(line: VatLineItem): BigDecimal {
    val rate = BigDecimalParser.parse((line.vat as? NumberField)?.value)
    val subtotal = BigDecimalParser.parse((line.subtotal as? NumberField)?.value ?: line.subtotal)
    return subtotal.multiply(rate).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
}

/** Writes the VAT amount recomputed from [line]'s rate and subtotal into its amount field. */
internal fun TextFormatter.recalculateVatAmount(line: VatLineItem) {
    (line.vatAmount as? Updatable)?.update(formatAmount(vatAmountOf(line)), true)
}
