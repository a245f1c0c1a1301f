@file:JvmName("DialogViewBinding")

package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates [inflate]'s layout with the dialog's inflater and makes it the dialog's content.
 * With [matchWidth] the dialog's window spans the screen's width; otherwise it wraps its content.
 */
@JvmOverloads
fun <T : ViewBinding> Dialog.viewBinding(inflate: (LayoutInflater) -> T, matchWidth: Boolean = false): T {
    val binding = inflate(layoutInflater)
    setContentView(binding.root)
    if (matchWidth) {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    return binding
}
