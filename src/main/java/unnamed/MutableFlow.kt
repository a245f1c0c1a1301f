/*
 * Keeps a mutable list of text items together with counters, sort settings, an enabled flag and a
 * validator, and copies these from any object given to update according to the interfaces it
 * implements. A list passed to update replaces the items and, if the flow is dirty, is checked
 * again at once. validate runs the same check, stores the failure as the dirty flag and always
 * notifies. All notifications go through one subscription, and the plain setters never notify.
 */
package unnamed

import java.util.ArrayList

class MutableFlow(private val key:String): FlowSource, ValueSetter, SelectionState, Subscribable, Countable, Updatable,
    TotalProvider, LabelProvider, Keyed, DepthAware, SortOrderProvider, Orderable, Indexed, IdSelection, Clearable, ValueListSource,
    Enableable, ValidationTarget, DirtyTracker, Validatable, StateProvider, Stateful {
    private val items:ArrayList<CharSequence> = arrayListOf()
    private var dirty = false
    /**
     * NullValidator stands for having no validator: hasState is false only while it is set, and
     * getLabel adds " *" otherwise.
     */
    private var state:Validatable = NullValidator
    private var sortOrder = 0
    private var sortKey = 0
    private var label = ""
    /**
     * Returns the backing list itself, so changes made by callers skip notification.
     */
    override fun currentItems(): ArrayList<CharSequence> {
        return items
    }
    private var enabled = true
    override fun isDirty(): Boolean {
        return dirty
    }


    fun setCount(i:Int)
    {
        count=i
    }
    fun setTotal(i:Int)
    {
        total = i
    }
    fun setIndex(i:Int)
    {
        index = i
    }
    fun setDirty(z:Boolean)
    {
        dirty = z
    }
    fun setDepth(i:Int)
    {
        depth = i
    }
    fun setEnabled(z:Boolean)
    {
        enabled = z
    }
    fun setSortKey(x:Int)
    {
        sortKey = x
    }
    fun setSortOrder(y:Int)
    {
        sortOrder = y
    }
    override fun getCount(): Int {
       return count
    }

    override fun getIndex(): Int {
        return index
    }

    override fun getDepth(): Int {
        return depth
    }

    override fun getState(): Validatable {
        return state
    }


    fun setState(validator:Validatable)
    {
        state = validator
    }

    override fun getSortOrder(): Int {
        return sortOrder
    }
    override fun hasState(): Boolean {
        return state !is NullValidator
    }

    override fun subscribe(subscription: () -> Unit): AutoCloseable {
        return this.subscription.subscribe(subscription)
    }
    override fun getTotal(): Int {
       return total
    }

    /**
     * A validator that is also Updatable first receives the items joined with ", ", for example
     * ["a","b"] becomes "a, b". It then decides validity, and the dirty flag is left untouched
     * here.
     */
    override fun checkValid(): Boolean {
    (getState() as? Updatable)?.update(currentItems().joinToString())
    return getState().validate()
    }

    override fun selectedIds(): List<CharSequence> {
        // Only items that are CharSequenceSource give an id, so a list of plain strings yields an
        // empty list.
        return currentItems().mapNotNull { (it as? CharSequenceSource)?.getId() }
    }
    override fun update(x: Any?, defaultUpdate: Boolean) {
        if (x is Countable)
                setCount(x.getCount())

        if (x is LabelProvider)
            label = x.getLabel()

            if (x is TotalProvider)
                setTotal(x.getTotal())

            if (x is Indexed)
                setIndex(x.getIndex())

            if (x is Orderable)
                setSortKey(x.sortKey())

            if (x is SortOrderProvider)
                setSortOrder(x.getSortOrder())

            if (x is DepthAware)
                setDepth(x.getDepth())

            if (x is Enableable)
                setEnabled(x.isEnabled())

            if (x is Validatable)
                setState(x)
        (x as? List<*>)?.takeIf { it.isEmpty() || it.first() is CharSequence }?.let {
            currentItems().clear()
            currentItems().addAll(it as Collection<CharSequence>)
            // Checked again only while dirty, so once validate has failed, each new list is
            // checked until one passes.
            if (isDirty())
                with(checkValid()){

                    setDirty(!this)
                    // Notifies here only when defaultUpdate is false, because with true the call
                    // below follows, so this path sends exactly one notification. When the flow is
                    // not dirty and defaultUpdate is false, nothing is sent.
                    if (!defaultUpdate)
                        notifyChanged()
                }
        }
        if(defaultUpdate)
            notifyChanged()
    }

    override fun getValues(): List<CharSequence> {
        return currentItems()
    }

    private var depth = 0
    private var total = 0
    private var index = 0
    private var count = 0
    private val subscription = SubscriptionFactory.create()



    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun getKey(): String {
        return key
    }

    override fun getLabel(): String {
        return if (hasState()) "$label *" else label
    }

    /** Empties the selected items and tells subscribers. */
    override fun clear() {
        currentItems().clear()
        notifyChanged()
    }

    override fun notifyChanged() {
        subscription.notifyChanged()
    }

    /**
     * Unlike checkValid, stores the outcome, so a failure makes later list updates revalidate.
     */
    override fun validate(): Boolean {
        val valid = this.checkValid()
        setDirty(!valid)
        this.notifyChanged()
        return valid
    }

    override fun sortKey(): Int {
        return sortKey
    }

    /**
     * Items that are not CharSequence are dropped, but subscribers are still notified when notify
     * is true.
     */
    override fun addItem(item: Any, notify: Boolean) {
        (item as? CharSequence)?.let {
            currentItems().add(it)
        }
        if(notify)
            notifyChanged()
    }

    override fun removeItem(item: Any, notify: Boolean) {
        // Notifies only if the item was actually present and removed.
        val remove = currentItems().remove(item)
        if(notify && remove)
            notifyChanged()
    }
}
