/*
 * Holds one labelled entry (key text, value text, label, flag, level and size) and refreshes it
 * from whatever object update receives, taking only the parts that object's interfaces offer.
 * Subscribers registered through subscribe are called by notifyChanged, which update calls only
 * when defaultUpdate is true. The setters change state without notifying anyone. getName marks a
 * flagged entry by appending " *" to its label.
 */
package unnamed

import com.dradenix.billtobox.R

class EntryField(private var flagged:Boolean,private var label:String,private val keyText: String, valueText:String, private val keyName:String):
    SourceField, Named, ValueHolder, Keyed, Updatable, Subscribable, Levelled, Sized {

    fun setValueText(s: String) {
        this.valueText = s
    }

    fun setFlagged(value: Boolean) {
        flagged = value
    }

    override fun getKeyText(): String {
        return keyText
    }

    fun setLevel(i: Int) {
        level = i
    }

    fun setWidth(i: Int) {
        width = i
    }

    private var level = 2
    private val subscription = SubscriptionFactory.create()
    /**
     * A CharSequence or Number becomes the value text through toString, and any other type leaves
     * the value as it was. Each interface is tested separately, so one object can set several
     * fields at once. With defaultUpdate false, subscribers hear nothing unless the caller later
     * calls notifyChanged.
     */
    override fun update(x: Any?, defaultUpdate: Boolean) {
        (x as? CharSequence)?.let { valueText = it.toString() }
        (x as? Number)?.let { valueText = it.toString() }
        if (x is Levelled)
            level = x.getLevel()
        if (x is Sized)
        {
            setWidth(x.getWidth())
            setHeight(x.getHeight())
        }
        if (x is Stateful)
            // A MutableFlow passed here flags the entry whenever that flow holds a validator other
            // than NullValidator.
            flagged = x.hasState()
        if (x is LabelProvider)
            label = x.getLabel()
        if(defaultUpdate)
            notifyChanged()
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        return this.subscription.subscribe(subscription)
    }

    override fun getKey(): String {
        return keyName
    }

    override fun getName(): String {
        // For example, a flagged entry with label "Total" gives "Total *".
        return if (flagged) "$label *" else label
    }

    override fun getValue(): String {
        return valueText
    }

    fun getLabel(): String {
        return label
    }

    override fun getLevel(): Int {
        return level
    }

    override fun getWidth(): Int {
        return width
    }

    override fun notifyChanged() {
        subscription.notifyChanged()
    }

    fun isFlagged(): Boolean {
    return flagged
    }

    /**
     * Starts as the resource id R.dimen.size_12 rather than a measured size, and getWidth returns
     * that id until setWidth or update replaces it.
     */
    private var width = R.dimen.size_12
    private var valueText = valueText
    private var height = 0

    fun setLabel(value:String)
    {
        label = value
    }

    override fun getHeight(): Int {
        return height
    }

    fun setHeight(value:Int) {
        height = value
    }
}
