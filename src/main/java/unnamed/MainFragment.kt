package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.getKoin

abstract class MainFragment(
    layoutId: Int
) : BaseFragment(layoutId) {

    private val viewModelLazy: Lazy<PaymentNavigator> = inject()
    private val viewModel by viewModelLazy

    abstract val container: ViewGroup

    // Resolved from the "Main" scope with the same (absent) qualifier used for the scope lookup
    protected val useCaseLazy: Lazy<FetchMainStateCase> = lazy {
        // The lookup runs on first access of useCase, not at construction, so the Main scope needs
        // to exist by onStart.
        ScopeProvider.getOrCreateScope(getKoin(), OwnerKeys.Main.toString(), null)
            .get<FetchMainStateCase>(FetchMainStateCase::class, null, null)
    }

    val useCase by useCaseLazy

    override fun onStart() {
        super.onStart()
        // The main state is refetched only when the company has changed; otherwise the existing
        // state is kept across restarts.
        if (useCase.hasCompanyChanged) {
            onStart {
                useCase()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messages = MessageHost(container).apply {
            // The message action clears the view model's cache.
            setAction {
                viewModel.clearCache()
            }
        }
        observeRequest(useCase.state.request) { state ->
            messages.handle(state)
        }
        // The alerts button's badge: the count FetchMainStateCase fetched.
        messages.showCount(viewLifecycleOwner, useCase.stateHolder.content)
    }

    /** [observeOnStart] called on the data: observes it while this fragment's view is started. */
    protected fun <T> androidx.lifecycle.LiveData<T>.observeOnStart(action: (T) -> Unit) =
        observeRequest(this, action)
}
