package unnamed

import android.widget.CheckBox

/**
 * A screen with a check box that checks or unchecks a whole list (its [Checkable] page): the box
 * follows the list's state, and a tap checks or unchecks every item that can be checked.
 */
interface CheckBoxBinder {
    fun bindCheckBox(checkBox: CheckBox, checkable: Checkable) {
        val render = { checkBox.isChecked = checkable.isChecked }
        val subscribable = checkable as? Subscribable
        val listener = this as? Subscribable.CheckBoxListener
        if (listener != null) listener.subscribeTo(subscribable, render) else render()
        // The list's refresh toggles between all its selectable items checked and none.
        checkBox.setOnClickListener {
            if (checkable.isChecked != checkBox.isChecked) (checkable as? Refreshable)?.refresh()
        }
    }
}
