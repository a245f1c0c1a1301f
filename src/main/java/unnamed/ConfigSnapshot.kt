/*
 * Copies llx, lly, urx, ury and page from the given margins once, when the object is built.
 */
package unnamed

class ConfigSnapshot(margins: MarginConfig.Margins) : SignatureLevel {
    override val llx: Int = margins.llx
    override val lly: Int = margins.lly
    override val urx: Int = margins.urx
    override val ury: Int = margins.ury
    override val page: Int = margins.page
}
