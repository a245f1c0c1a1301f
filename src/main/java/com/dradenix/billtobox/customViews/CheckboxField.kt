/*
 * Shows a checkbox next to a description text, both taken from btb_checkbox_field once populate
 * inflates it into this view. The lookups run fresh on each access, so before any matching views
 * exist, value reads false and the setters do nothing.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import unnamed.ResourceProvider
import unnamed.ViewColorHelper

class CheckboxField : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Inflation has to come first so the lookups below find the new views. checkbox!! throws if
     * the inflated layout has no checkbox id.
     */
    fun populate(context: Context, descriptionText: String, checked: Boolean) {
        View.inflate(context, R.layout.btb_checkbox_field, this)
        checkboxTextView?.text = descriptionText
        checkbox?.isChecked = checked
        ViewColorHelper().setButtonTint(
            checkbox!!,
            null,
            resources.getColor(R.color.btb_gray_unchecked),
            ResourceProvider.requireInstance().getColor(R.color.btb_primary)
        )
    }

    @get:Suppress("unused")
    val value: Boolean
        get() = checkbox?.isChecked ?: false
    private val checkboxTextView: TextView?
        get() = findViewById(R.id.checkboxTextView)
    private val checkbox: AppCompatCheckBox?
        get() = findViewById(R.id.checkbox)

    fun setTitleDescription(value: String) {
        checkboxTextView?.contentDescription = value
    }
}
