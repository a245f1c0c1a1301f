package unnamed

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page

/** The composer of a document whose file is already written (its size is known): writes nothing. */
class EmptyComposer : Composer {
    override fun compose(document: Document, pages: List<Page>, composerConfig: ComposerConfig) = Unit
}
