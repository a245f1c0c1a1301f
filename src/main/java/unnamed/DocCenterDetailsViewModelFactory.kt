/*
 * Builds the detail view model on demand. Each call reads the store from the owner supplier and
 * takes creation extras from the optional supplier, or else from the fragment's defaults. It uses
 * the fragment's Koin scope. Parameters stay a supplier, so they are built only when Koin creates
 * the model.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin, using the store of the given owner.
internal class DocCenterDetailsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val primaryLazy: () -> ViewModelStoreOwner,
    private val extrasLazy: (() -> CreationExtras)?,
    private val parametersLazy: () -> ParametersHolder
) : () -> DocCenterDetailsViewModel {
    override fun invoke(): DocCenterDetailsViewModel {
        val current = primaryLazy.invoke().viewModelStore
        // With a null extras supplier, as the tab passes, the fragment's own default extras are
        // used even though the store comes from another owner.
        val defaults = extrasLazy?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            DocCenterDetailsViewModel::class,
            current,
            extras = defaults,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersLazy
        )
    }
}
