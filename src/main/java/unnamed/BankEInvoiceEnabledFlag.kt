/*
 * Reports the fixed enabled flag given at construction.
 */
package unnamed

class BankEInvoiceEnabledFlag(val enabled: Boolean) : Enableable {
    override fun isEnabled(): Boolean = enabled
}
