/*
 * Bundles a key, a count and display text into one item: getCount2 returns the count and toString
 * returns the text.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

class ArchiveKeyedText(override val key: String, private val count: Int, private val text: String) :
    TextSequence, EnabledItem, Countable2 {
    override fun getCount2(): Int = count
    override fun toString(): String = text
}
