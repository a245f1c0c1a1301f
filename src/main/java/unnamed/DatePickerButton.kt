package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The button of a date row (DatePickerHolder): it shows the row's date, and its activated state
 * marks a date that still has to be given (a form field's error look, as View.setActivatedState).
 */
class DatePickerButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var isActivatedState: Boolean
        get() = isActivated
        set(value) = setActivatedState(value)

    /** The date as the item writes it (its text); an unset date (NullDate) leaves the button empty. */
    fun setText(item: DateItem) {
        text = if (item.date is NullDate) "" else item.toString()
    }
}
