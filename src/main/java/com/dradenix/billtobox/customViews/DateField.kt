package com.dradenix.billtobox.customViews

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradenix.billtobox.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.DateUtils
import unnamed.Validatable

/**
 * A titled field that holds one date, picked in a date picker dialog when tapped. The value is
 * kept in the server format (yyyy-MM-dd, [valueCode]) and shown as the app shows dates. A
 * required field without a date is invalid and shows its error state on validate().
 */
open class DateField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), Validatable {

    private val titleView = TextView(context)
    private val valueView = TextView(context)
    private var required = false
    private var onDateSelected: ((String) -> Unit)? = null

    /** The date in the server format, or null while none is set. */
    var valueCode: String? = null
        private set

    init {
        orientation = VERTICAL
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.btb_graylabelText))
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(valueView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { showPicker() }
    }

    /** Sets the title and the date ([value] in the server format, "" for none). */
    @JvmOverloads
    fun setup(context: Context, title: String, value: String, required: Boolean = false) {
        titleView.text = title
        this.required = required
        setDate(value)
    }

    fun setRequired(required: Boolean) {
        this.required = required
    }

    /** Names the field for accessibility and UI tests. */
    fun setTitleDescription(value: String) {
        contentDescription = value
    }

    /** [listener] gets the new date (server format) after the user picked one. */
    fun setOnDateSelected(listener: (String) -> Unit) {
        onDateSelected = listener
    }

    /** [listener] gets this field after the user picked a date. */
    fun setOnDateSelectedListener(listener: (DateField) -> Unit) {
        onDateSelected = { listener(this) }
    }

    /** Sets the date from a server date; text that is not a date, or "", clears it. */
    fun setDate(date: String?) {
        val parsed = try {
            if (date.isNullOrEmpty()) null else DateUtils.parseDate(date)
        } catch (e: ParseException) {
            null
        }
        if (parsed == null) {
            valueCode = null
            valueView.text = ""
        } else {
            setDate(Calendar.getInstance().apply { time = parsed })
        }
    }

    fun setDate(date: Calendar) {
        valueCode = SimpleDateFormat(API_PATTERN, Locale.US).format(date.time)
        valueView.text = DateUtils.formatDate(date.time)
    }

    fun setPageBackground(drawable: Drawable) {
        background = drawable
    }

    fun setContentBackground(drawable: Drawable) {
        valueView.background = drawable
    }

    fun setError(isError: Boolean) {
        titleView.setTextColor(
            ContextCompat.getColor(context, if (isError) R.color.btb_error else R.color.btb_graylabelText)
        )
    }

    fun hideError() {
        setError(false)
    }

    /** False only for a required field without a date. */
    fun isValid(): Boolean = !required || !valueCode.isNullOrEmpty()

    /** Checks the field and shows its error state when it is not valid. */
    override fun validate(): Boolean {
        val valid = isValid()
        setError(!valid)
        return valid
    }

    private fun showPicker() {
        if (!isEnabled) return
        val calendar = Calendar.getInstance()
        valueCode?.let { code ->
            try {
                calendar.time = DateUtils.parseDate(code)
            } catch (e: ParseException) {
                // An unreadable value opens the picker on today.
            }
        }
        DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance().apply { set(year, month, day) }
                setDate(picked)
                onDateSelected?.invoke(valueCode.orEmpty())
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private companion object {
        const val API_PATTERN = "yyyy-MM-dd"
    }
}
