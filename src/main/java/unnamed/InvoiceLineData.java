/*
 * Read-only contract for the display text of one invoice line, where every field, from quantity
 * and price to VAT and subtotal, comes back as a non-null CharSequence.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface InvoiceLineData {
	@NotNull CharSequence getQuantity ();

	@NotNull CharSequence getName ();

	@NotNull CharSequence getUnit ();

	@NotNull CharSequence getPrice ();

	@NotNull CharSequence getVat ();

	@NotNull CharSequence getSubtotal ();

	@NotNull CharSequence getDescription ();

	@NotNull CharSequence getServiceName ();
}
