package unnamed

import android.widget.CompoundButton

/**
 * A list screen with a "select all" box: the box shows whether the whole list is checked, and a
 * tap checks or unchecks every item (the list's Refreshable toggle). The box follows the list
 * through this screen's subscriptions.
 */
interface CheckBoxUpdater : Subscribable.CheckBoxListener {

    fun updateCheckBox(checkBox: CompoundButton, list: Checkable2) {
        subscribeTo(list as? Subscribable) {
            checkBox.isChecked = list.isChecked
        }
        checkBox.setOnClickListener {
            (list as? Refreshable)?.refresh()
        }
    }
}
