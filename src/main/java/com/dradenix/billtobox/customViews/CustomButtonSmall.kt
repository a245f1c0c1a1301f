/*
 * A small button with an icon and a title, whose content exists only after setupContent inflates
 * BtbButtonViewSmallBinding through ViewBindingDelegate.
 */
package com.dradenix.billtobox.customViews

import com.dradenix.billtobox.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dradenix.billtobox.databinding.BtbButtonViewSmallBinding
import unnamed.ViewBindingDelegate

class CustomButtonSmall : LinearLayout {
    /**
     * Inflates nothing, so the view stays empty until setupContent runs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * The binding is created on each call. Both the title and the icon are tinted btb_blackText, whatever
     * colors the drawable had.
     */
    fun setupContent(context: Context, text: String, drawable: Drawable) {
        val binding = ViewBindingDelegate.setBinding(this, BtbButtonViewSmallBinding::inflate)
        with(binding) {
            // Made visible whatever the layout's default visibility is.
            container.isVisible = true
            titleText.setTextColor(ContextCompat.getColor(context, R.color.btb_blackText))
            titleText.text = text
            // TextView.setTextSize(float) reads 14 in sp.
            titleText.textSize = 14f
            iconView.setImageDrawable(drawable)
            iconView.setColorFilter(ContextCompat.getColor(context,R.color.btb_blackText))
        }
    }

}
