/*
 * Interface that joins BaseContract and FormField into one type and adds no members.
 */
package unnamed;

public interface DocumentPaymentContract extends BaseContract, FormField { }
