/*
 * Stores a name, a key and a few settings (enabled flag, order, quantity, mode image and index),
 * and update refreshes them from whichever provider interfaces the given object implements. Unlike
 * the other updatable classes here, it has no subscription: update ignores defaultUpdate and no
 * change is announced.
 */
package unnamed

class ValueField(private val name:String,private val key:String): ValueFieldSource, EnabledProvider, Updatable, OrderProvider,
    QuantityProvider, Keyed, ModeProvider, Indexed {
    private var count = 0
    /**
     * Backs getIndex, and both setLevel and an Indexed source passed to update write it.
     */
    private var level = 0
    private var order = 0

    fun setLevel(i:Int): Unit
    {
        level = i
    }

    override fun getIndex(): Int {
        return level
    }
    fun setCount(i:Int): Unit
    {
        count = i
    }
    override fun update(x: Any?, defaultUpdate: Boolean) {
        if (x is EnabledProvider)
            enabled = x.isEnabled
        if (x is OrderProvider)
            order = x.getOrder()
        if (x is QuantityProvider)
            setCount(x.getQuantity())
        if (x is ModeProvider)
            mode = x.getMode()
        if (x is Indexed)
            setLevel(x.getIndex())
    }

    override fun getQuantity(): Int {
        return count
    }

    override fun getOrder(): Int {
        return order
    }

    override fun getKey(): String {
        return key
    }

    override fun getName(): String {
        return name
    }

    override val isEnabled: Boolean get() {
        return enabled
    }

    override fun getMode(): Image2 {
        return mode
    }
    private var enabled = true

    /**
     * Stays DefaultImage until setMode or a ModeProvider passed to update replaces it.
     */
    private var mode:Image2 = DefaultImage

    fun setEnabledState(x:Boolean)
    {
        enabled = x
    }
    fun setOrder(y:Int)
    {
        order = y
    }
    fun setMode(du:Image2)
    {
        mode = du
    }
}
