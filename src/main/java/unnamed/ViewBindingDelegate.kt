package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflating a view binding with a generated binding's inflate(inflater, parent, attach).
 */
object ViewBindingDelegate {

    /**
     * Inflates the binding with [parent] for its layout params, without attaching it: for list
     * rows and for views the caller adds itself.
     */
    @JvmStatic
    fun <T : ViewBinding> bindingOf(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> T
    ): T = inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Inflates the binding into [view] and attaches it: for a custom view whose content is the
     * binding's layout.
     */
    @JvmStatic
    fun <T : ViewBinding> setBinding(
        view: ViewGroup,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> T
    ): T = inflate(LayoutInflater.from(view.context), view, true)
}
