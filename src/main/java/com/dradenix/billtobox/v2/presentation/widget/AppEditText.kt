/*
 * Wraps an edit field so that each TextWatcher added through addTextChangedListener is also kept
 * in a local list. With that list the field can detach all tracked watchers at once, or pause them
 * around a block of code. setTextWithoutNotify uses the pause to replace the text and move the
 * cursor to the end without any tracked watcher firing. setTextChangeListener uses the full
 * removal so that one String callback is left.
 */
package com.dradenix.billtobox.v2.presentation.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dradenix.billtobox.R

class AppEditText : AppCompatEditText {
    /**
     * Created on first read and stored in watchers, so callers of this getter never see null.
     */
    private val watcherList: ArrayList<TextWatcher>
        get() = watchers ?: ArrayList<TextWatcher>().also { watchers = it }

    private var watchers: ArrayList<TextWatcher>? = null

    /**
     * Mirrors the select-all-on-focus setting because setTextWithoutNotify must know whether to
     * restore it. Only the two-argument constructor reads it from XML, and setSelectAllOnFocus
     * keeps it current.
     */
    private var selectAllOnFocus = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppEditText)
        selectAllOnFocus = a.getBoolean(R.styleable.AppEditText_android_selectAllOnFocus, false)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Null watchers are not tracked but are still forwarded to super.
        watcher?.also { watcherList.add(it) }
        super.addTextChangedListener(watcher)
    }

    fun removeAllTextChangedListeners() {
        val list = watcherList
        // Calls super directly, because the overridden remove would delete from the list being
        // iterated here.
        for (watcher in list) super.removeTextChangedListener(watcher)
        list.clear()
    }

    fun runWithoutWatchers(block: () -> Unit) {
        // Watchers are detached before block and re-attached in list order after it. They stay in
        // watcherList throughout, so the pause leaves the list as it was.
        for (watcher in watcherList) super.removeTextChangedListener(watcher)
        block()
        for (watcher in watcherList) super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        watcher?.also { watcherList.remove(it) }
        super.removeTextChangedListener(watcher)
    }

    override fun setSelectAllOnFocus(selectAllOnFocus: Boolean) {
        this.selectAllOnFocus = selectAllOnFocus
        super.setSelectAllOnFocus(selectAllOnFocus)
    }

    fun setTextChangeListener(watcher: (String) -> Unit) {
        // Clears every tracked watcher first, so afterwards the given callback is the only watcher
        // this class tracks.
        removeAllTextChangedListeners()
        addTextChangedListener(TextChangeListener(watcher))
    }

    fun setTextWithoutNotify(text: CharSequence) {
        runWithoutWatchers {
            // Select-all is switched off for the update and restored afterwards, only when the
            // field had it on.
            if (selectAllOnFocus) {
                super.setSelectAllOnFocus(false)
            }
            if (text != this.text) setText(text)
            // Leaves the cursor after the last character whether or not the text was replaced.
            setSelection(length())
            if (selectAllOnFocus) {
                super.setSelectAllOnFocus(true)
            }
        }
    }

    /**
     * Adapts a String callback to TextWatcher: it reports the whole current text on each change
     * and ignores the before and after callbacks.
     */
    class TextChangeListener(private val callback: (String) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Kotlin's toString on a null sequence yields the string "null".
            callback(sequence.toString())
        }

    }
}
