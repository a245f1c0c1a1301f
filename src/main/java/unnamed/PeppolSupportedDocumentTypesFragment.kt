/*
 * Lists supported Peppol document types by observing the use case's documentTypes and invoking the
 * case once the view exists.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import org.koin.core.parameter.parametersOf

class PeppolSupportedDocumentTypesFragment : PeppolPageFragment() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<FetchSupportedPeppolDocumentTypesCase>(FetchSupportedPeppolDocumentTypesCase::class, null, null)
    }

    /**
     * Each value of documentTypes replaces the adapter's items.
     */
    override fun buildItems(adapter: FieldValueAdapter) {
        observe(
            viewModel.documentTypes.asLiveData(),
            { adapter.setItems(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The case is invoked only while the lifecycle is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel()
        }
    }
}
