package unnamed

class ChoiceField(private val name:String, private val choices:List<CharSequence>):ChoiceSource{
    override fun getName(): String {
        return name
    }

    /**
     * Returns the list given at construction, not a copy.
     */
    override fun getValues(): List<CharSequence> {
        return choices
    }

    /** Its name over its values, one a line, as a text row (TextOnlyHolder) draws it. */
    override fun toString(): String = (listOf(name) + choices).joinToString("\n")

}
