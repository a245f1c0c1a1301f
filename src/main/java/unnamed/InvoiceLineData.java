package unnamed;

/**
 * Every field is text and non-null, including price, VAT and subtotal.
 */
public interface InvoiceLineData {
	@NotNullable CharSequence getQuantity ();

	@NotNullable CharSequence getName ();

	@NotNullable CharSequence getUnit ();

	@NotNullable CharSequence getPrice ();

	@NotNullable CharSequence getVat ();

	@NotNullable CharSequence getSubtotal ();

	@NotNullable CharSequence getDescription ();

	@NotNullable CharSequence getServiceName ();
}
