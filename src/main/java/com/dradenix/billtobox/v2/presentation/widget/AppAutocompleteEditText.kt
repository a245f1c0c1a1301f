package com.dradenix.billtobox.v2.presentation.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An [AppCompatAutoCompleteTextView] with features that we need:
 * - show the items dropdown when focused, filtering on any input
 * - allow adding and removing text watchers
 * - allow temporarily mute text watchers to set text without notifying listeners
 */
class AppAutocompleteEditText: AppCompatAutoCompleteTextView {

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    // region Properties

    override fun enoughToFilter() = true
    /**
     * Kept alongside the framework's own listener list so runWithoutWatchers can detach and
     * re-attach the same watchers. The list is created lazily on first use.
     */
    private var watchers: ArrayList<TextWatcher>? = null
    private fun getWatchers(): ArrayList<TextWatcher> {
        val localWatchers = watchers
        if (localWatchers == null) {
            val tmpList = ArrayList<TextWatcher>()
            watchers = tmpList
            return tmpList
        } else {
            return localWatchers
        }
    }

    // endregion

    // region Watchers

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Null watchers are not tracked, but are still passed on to the superclass.
        if (watcher != null) {
            getWatchers().add(watcher)
        }
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        if (watcher != null) {
            getWatchers().remove(watcher)
        }
        super.removeTextChangedListener(watcher)
    }

    fun runWithoutWatchers(block: () -> Unit) {
        // Uses super directly so the tracked list is not modified. The watchers are re-added in
        // their original order after the block runs.
        getWatchers().forEach { super.removeTextChangedListener(it) }
        block()
        getWatchers().forEach { super.addTextChangedListener(it) }
    }

    fun setTextWithoutNotify(text: CharSequence) {
        runWithoutWatchers {
            setText(text)
            // Puts the cursor at the end of the replaced text.
            setSelection(length())
        }
    }

    // endregion

    // region Listeners

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Because enoughToFilter always returns true, the dropdown opens on focus even when the
        // field is empty.
        if (focused) {
            // show items dropdown when focused
            showDropDown()
        }
    }

    // endregion

}
