package unnamed

import com.dradenix.billtobox.v2.data.model.PeppolSearchResultDTO

class PeppolSearchStatus(
    result: List<PeppolSearchResultDTO>,
    private val visible: Boolean
) : IsEnableStatus, ContainerHolder, StatusProvider {


    /**
     * The holder carries the search results.
     */
    override val holder: Any = result
    /**
     * An empty result maps to Register, and any match maps to Activated.
     */
    private val status =if(result.isNotEmpty()) ContainerStatus.Activated else ContainerStatus.Register

    override fun getStatus() = status

    override val isVisible: Boolean
        get() = visible
}
