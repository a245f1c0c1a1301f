package unnamed

import android.os.Bundle
import android.view.View
import org.koin.core.parameter.parametersOf

class PeppolSupportedDocumentTypesFragment : PeppolPageFragment() {
    private val viewModel by viewModel<FetchSupportedPeppolDocumentTypesCase> {
        parametersOf(getPageItem())
    }

    override fun buildItems(adapter: FieldValueAdapter) {
        observe(
            viewModel.getDocumentTypes(),
            { adapter.setItems(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchWhenStarted {
            // Fetching waits until the lifecycle is started; results reach the adapter through the
            // observer in buildItems.
            viewModel.fetch()
        }
    }
}
