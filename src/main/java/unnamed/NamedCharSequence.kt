/*
 * Carries a content sequence under a separate name: toString yields the name and getContent the
 * content.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.ContentCharSequence

class NamedCharSequence(
    private val content: CharSequence,
    private val name: String,
) : ContentCharSequence, SequenceHolder {

    override fun getContent(): CharSequence = content

    override fun toString(): String {
        return name
    }
}
