/*
 * Status used after the Peppol lookup: Activated when any result came back, otherwise Register.
 * The raw results are exposed as source for whoever renders them.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.PeppolSearchResultDTO

class PeppolSearchStatus(
    result: List<PeppolSearchResultDTO>,
    private val visible: Boolean
) : Enableable, CompanyHolder2, GroupStatusSource {


    override val source: Any = result
    private val status =if(result.isNotEmpty()) GroupStatus.Activated else GroupStatus.Register

    override fun getStatus() = status

    override fun isVisible(): Boolean =
        visible
}
