/*
 * Gives list item types a coroutine helper tied to the binding's lifecycle, plus an empty bind
 * hook for subclasses to override.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewType<T : ViewTypeItem> : ItemWrapper<T> {

    fun launch(
        vb: ViewDataBinding,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // If the binding has no lifecycle owner, the block never runs and nothing is reported.
        vb.lifecycleOwner?.lifecycleScope?.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun onBind(vb: ViewDataBinding) {}
}
