package unnamed

/** The editable amounts of an invoice line and the totals worked out from them. */
interface InvoiceLineValues : InvoiceItem {
    override var ratePriceValue: Double
    override var discountValue: Double
    override var quantityValue: Double
    override var grossValue: Double
    override var totalDiscountValue: Double
    override var subtotalValue: Double
    override var subtotalVATValue: Double
    override var vat: VatSelection
    override var unitCode: String
}
