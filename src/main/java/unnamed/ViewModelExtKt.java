/*
 * Returns the VM instance that the ViewModelProvider holds for the given class, through
 * provider.get.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Reflection;

public final class ViewModelExtKt {
    @InlineOnly
    public static final <VM extends BaseViewModel> VM viewModel(androidx.lifecycle.ViewModelProvider provider, Class<VM> type) {
        return provider.get(type);
    }
}
