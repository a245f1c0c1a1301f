/*
 * Shows a title and a description in two text views. Each view is looked up by ID from the
 * inflated layout on every access. setContent and setTitleAndDescription both replace the two
 * texts together.
 */
package com.dradenix.billtobox.activities.createInvoice.views

import com.dradenix.billtobox.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class InfoField : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val tvTitle: TextView
        get() = findViewById(R.id.tvTitle)
    private val tvDescription: TextView
        get() = findViewById(R.id.tvDescription)

    fun setContent(context: Context, title: String, description: String) {
        tvTitle.text = title
        tvDescription.text = description
    }

    fun setTitleAndDescription(title: String, description: String) {
        tvTitle.text = title
        tvDescription.text = description
    }
}
