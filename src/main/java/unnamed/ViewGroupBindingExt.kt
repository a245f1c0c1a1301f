package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding's layout with this group's layout parameters, without attaching it:
 * `parent.viewBinding(ItemBinding::inflate)`. The caller adds the root where it belongs (a list
 * holder's item view, or a container's child).
 */
fun <T : ViewBinding> ViewGroup.viewBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T): T =
    inflate(LayoutInflater.from(context), this, false)
