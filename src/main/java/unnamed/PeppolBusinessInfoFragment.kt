package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData

/** The business-information page of the Peppol participant details: one entry per entity. */
class PeppolBusinessInfoFragment : PeppolPageFragment() {
    private val fetchBusinessInfo by lazy(LazyThreadSafetyMode.NONE) {
        scope.get<FetchPeppolBusinessInfoCase>(FetchPeppolBusinessInfoCase::class, null, null)
    }

    override fun buildItems(adapter: FieldValueAdapter) {
        observe(fetchBusinessInfo.businessInfoCache.asLiveData()) { adapter.setItems(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The details were fetched by the parent screen into the shared repo; this reads them.
        launchInLifecycle { fetchBusinessInfo() }
    }
}
