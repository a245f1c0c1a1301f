package unnamed

/**
 * The popup of earlier comments shown under the comment field while the user types
 * ([ListenerApi.getPreferences]): it opens at the anchor view and hands the picked text back.
 */
interface Preferences {
    /** Dismisses the popup if it is showing. */
    fun close()

    /** The view the popup opens under; anything that is not a View leaves the popup unable to show. */
    fun setAnchor(anchor: Any)

    /** Shows [suggestions] under the anchor; a pick dismisses the popup and goes to [onSelected]. */
    fun showSuggestions(suggestions: List<String>, onSelected: kotlin.jvm.functions.Function1<CharSequence, Unit>)
}
