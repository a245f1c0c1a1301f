/*
 * Inflates the floating action button menu layout into this CoordinatorLayout and colors it once,
 * on creation. The binding property is initialized before the init block runs, so init can already
 * reach its views. The two background views get the primary color through a SRC_OVER color filter
 * on their background drawables, and both buttons are tinted with the highlight color.
 */
package com.dradenix.billtobox.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbFabMenuBinding
import unnamed.ResourceProvider
import unnamed.ViewBindingDelegate

class FabMenu(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {
    val binding: BtbFabMenuBinding = ViewBindingDelegate.setBinding(this, BtbFabMenuBinding::inflate)

    init {
        val resourceProvider = ResourceProvider.from(this)
        val primary = resourceProvider.getColor(R.color.btb_primary)
        val primaryHighLight = resourceProvider.getColor(R.color.btb_primaryHightLight)

        binding.primaryBackgroundView.background.setColorFilter(primary, PorterDuff.Mode.SRC_OVER)
        binding.secondaryBackgroundView.background.setColorFilter(primary, PorterDuff.Mode.SRC_OVER)
        binding.primaryFab.backgroundTintList = ColorStateList.valueOf(primaryHighLight)
        binding.secondaryFab.backgroundTintList = ColorStateList.valueOf(primaryHighLight)
    }
}
