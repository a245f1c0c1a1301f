/*
 * Shows a group of input fields in a card, together with a delete icon and a radio button for
 * setting the group as the default. bindState must run first: it sets the visibility of those
 * controls, tints them with the primary color and lays the fields out vertically. values then
 * merges the group's field values with a SET_AS_DEFAULT_KEY entry of "true" or "false".
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import com.dradenix.billtobox.R
import unnamed.ResourceProvider
import unnamed.ViewColorHelper

class EditTextGroupField : CardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Holds data that callers attach under string codes; putExtra overwrites an existing code.
     */
    val extras: MutableMap<String, Any> = mutableMapOf()

    fun putExtra(code: String, value: Any) {
        extras[code] = value
    }

    /**
     * These getters have non-null types, so reading one throws if the card's layout lacks the id.
     */
    private val edtFields: EditTextMultipleField get() = findViewById(R.id.edtFields)
    private val deleteImageView: ImageView get() = findViewById(R.id.deleteImageView)
    private val setAsDefaultRadioButton: AppCompatRadioButton get() = findViewById(R.id.setAsDefaultRadioButton)
    private val topLayout: View get() = findViewById(R.id.topLayout)

    fun bindState(
        context: Context,
        showDefaultRadioButton: Boolean,
        showDelete: Boolean
    ) {
        topLayout.visibility = if (showDefaultRadioButton) View.VISIBLE else View.GONE

        val primaryColor = ResourceProvider.requireInstance().getColor(R.color.btb_primary)
        deleteImageView.setColorFilter(primaryColor)
        ViewColorHelper().setButtonTint(
            null,
            setAsDefaultRadioButton,
            resources.getColor(R.color.btb_gray_unchecked),
            primaryColor
        )
        setAsDefaultRadioButton.setTextColor(primaryColor)

        deleteImageView.visibility = if (showDelete) View.VISIBLE else View.GONE
        edtFields.setOrientationVertical(context)
    }

    /**
     * Builds a new map on each read; the SET_AS_DEFAULT_KEY entry overwrites any field value
     * stored under the same key.
     */
    val values: Map<String, String>
        get() = edtFields.getValues().toMutableMap()
            .apply {
                put(
                    SET_AS_DEFAULT_KEY,
                    if (setAsDefaultRadioButton.isChecked) "true" else "false"
                )
            }

    companion object {
        const val SET_AS_DEFAULT_KEY = "set_as_default"
    }
}
