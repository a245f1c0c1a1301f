package unnamed

/**
 * Copies the five margin values once at construction; later changes to margins do not show here.
 */
class ConfigSnapshot(margins: MarginConfig.Margins) : SignatureLevel {
    override val top: Int = margins.top
    override val left: Int = margins.left
    override val bottom: Int = margins.bottom
    override val right: Int = margins.right
    override val margin: Int = margins.margin
}
