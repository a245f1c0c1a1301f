/*
 * Status used before the Peppol lookup: Checking when identifiers exist, otherwise Register, with
 * visibility supplied by the caller.
 */
package unnamed

class PeppolCheckingStatus(
    private val visible: Boolean,
    checking: Boolean
) : Enableable, CompanyHolder2, GroupStatusSource {

    override val source: Any = UninitializedValue
    private val status = if(checking) GroupStatus.Checking else GroupStatus.Register

    override fun getStatus() = status

    override fun isVisible(): Boolean =
        visible
}
