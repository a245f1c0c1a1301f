package unnamed

class PeppolCheckingStatus(
    private val visible: Boolean,
    checking: Boolean
) : IsEnableStatus, ContainerHolder, StatusProvider {

    override val holder: Any = NoPayload
    /**
     * Checking while identifiers are being looked up, otherwise Register.
     */
    private val status = if(checking) ContainerStatus.Checking else ContainerStatus.Register

    override fun getStatus() = status

    override val isVisible: Boolean
        get() = visible
}
