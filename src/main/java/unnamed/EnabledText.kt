/*
 * Pairs an enabled flag with a display text that toString returns unchanged.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

class EnabledText(private val enabled: Boolean, private val text: String): Enableable2,
    TextSequence {
    override val isEnabled: Boolean
        get() = enabled


    override fun toString(): String {
        return text
    }
}
