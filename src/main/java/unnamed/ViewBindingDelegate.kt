package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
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

    /**
     * The binding of [fragment]'s view, bound with [bind] on first use and bound again when the
     * fragment has a new view; read it only while the view exists.
     */
    @JvmStatic
    fun <T : ViewBinding> lazyBinding(fragment: Fragment, bind: kotlin.jvm.functions.Function1<View, T>): Lazy<T> =
        FragmentBindingLazy(fragment, bind)

    private class FragmentBindingLazy<T : ViewBinding>(
        private val fragment: Fragment,
        private val bind: kotlin.jvm.functions.Function1<View, T>
    ) : Lazy<T> {
        private var binding: T? = null

        override val value: T
            get() {
                val view = fragment.requireView()
                binding?.takeIf { it.root === view }?.let { return it }
                return bind.invoke(view).also { created ->
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        binding = created
                        lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                if (binding === created) binding = null
                            }
                        })
                    }
                }
            }

        override fun isInitialized(): Boolean = binding != null
    }
}
