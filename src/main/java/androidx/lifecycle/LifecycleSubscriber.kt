/*
 * Gives LifecycleOwners helpers that subscribe to LiveData, Flows and other values only while a
 * lifecycle allows. For a Fragment, each helper binds to viewLifecycleOwner, so subscriptions end
 * with the view rather than the fragment. LiveData goes through observeWithOwner or
 * observeWhenState, and flows go through bind. Other values go through observeAutoClosing, which
 * calls the observer on each start and renews a Subscribable's subscription.
 */
package androidx.lifecycle


import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import androidx.fragment.app.Fragment
import unnamed.BooleanSignal
import androidx.lifecycle.LifecycleOwner
import unnamed.FormField
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.Subscribable
interface LifecycleSubscriber : LifecycleOwner {

    fun <T> LiveData<T>.observeWithOwner(observer: Observer<in T>) {
        val owner = (this@LifecycleSubscriber as? Fragment)?.viewLifecycleOwner ?: this@LifecycleSubscriber
        observe(owner, observer)
    }

    fun <T> LiveData<T>.observeWhenState(state: Lifecycle.State, observer: Observer<in T>) {
        val owner = (this@LifecycleSubscriber as? Fragment)?.viewLifecycleOwner ?: this@LifecycleSubscriber

        // One object is both the lifecycle observer and the LiveData observer, so observeForever
        // and removeObserver add and drop that same instance as lifecycle events pass.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver, Observer<T> {
            // Version of the last value forwarded to observer; -1 means nothing has been forwarded
            // yet.
            var version = -1

            override fun onCreate(owner: LifecycleOwner) {
                // Each callback attaches when the requested state is at least the state its event
                // reaches, so RESUMED attaches in onCreate, onStart and onResume and detaches in
                // onPause, onStop and onDestroy.
                if (state.isAtLeast(Lifecycle.State.CREATED)) {
                    this@observeWhenState.observeForever(this)
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    this@observeWhenState.observeForever(this)
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                    this@observeWhenState.observeForever(this)
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                    this@observeWhenState.removeObserver(this)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    this@observeWhenState.removeObserver(this)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (state.isAtLeast(Lifecycle.State.CREATED)) {
                    this@observeWhenState.removeObserver(this)
                }
            }

            // Forwards a value only when the source's version has moved on
            override fun onChanged(value: T) {
                // Re-attaching makes LiveData redeliver its current value; if version 3 was
                // already forwarded, that redelivery still reads 3 and is dropped.
                if (version != this@observeWhenState.getVersion()) {
                    version = this@observeWhenState.getVersion()
                    observer.onChanged(value)
                }
            }
        })
    }

    fun <T> List<T>.observeListChanges(observer: (List<T>) -> Unit) {
        observeAutoClosing(this, observer)
    }

    fun LiveData<*>.observeResumed() {
        // The empty observer only keeps this LiveData observed, and so active, while the owner is
        // resumed.
        observeWhenState(Lifecycle.State.RESUMED) { }
    }

    fun <T> LiveData<T>.observeResumedWith(observer: Observer<in T>) {
        observeWhenState(Lifecycle.State.RESUMED, observer)
    }

    fun <T : BooleanSignal> T.observeLifecycleAware(observer: (T) -> Unit) {
        observeAutoClosing(this, observer)
    }

    fun <T : FormField> T.observeLifecycleAwareEvents(observer: (T) -> Unit) {
        observeAutoClosing(this, observer)
    }

    fun <T> LiveData<T>.observeIgnoringValues() {
        // The empty observer just keeps the LiveData observed for the owner's lifetime.
        observeWithOwner { }
    }

    /** Passes each non-null value of this LiveData to [observer] while the screen lives. */
    fun <T> LiveData<T>.observeNotNull(observer: (T) -> Unit) {
        observeWithOwner { if (it != null) observer(it) }
    }

    fun <T : CharSequence> T.observeTextChanges(observer: (T) -> Unit) {
        observeAutoClosing(this, observer)
    }

    fun LiveData<*>.observeStarted() {
        observeWhenState(Lifecycle.State.STARTED) { }
    }

    fun <T> Flow<T>.bind(observer: Observer<in T>) {
        ((this@LifecycleSubscriber as? Fragment)?.viewLifecycleOwner ?: this@LifecycleSubscriber).apply {
            // Collection pauses while the owner is below STARTED and is cancelled with
            // lifecycleScope when the owner is destroyed.
            lifecycleScope.launchWhenStarted {
                this@bind.collect {

                    observer.onChanged(it)
                }
            }
        }
    }

    private fun <T> observeAutoClosing(value: T, observer: (T) -> Unit) {
        val owner = if (this is Fragment) viewLifecycleOwner else this

        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var closeable: AutoCloseable? = null

            override fun onStart(owner: LifecycleOwner) {
                // Closes the subscription from a previous start before making a new one, so a
                // restart never leaves two listeners.
                closeable?.close()
                if (value is Subscribable) {
                    closeable = value.subscribe {
                        observer.invoke(value)
                    }
                }
                // The observer also gets the current value on every start, whether or not the
                // value is Subscribable.
                observer.invoke(value)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The subscription stays open through onStop and is released only here or at the
                // next onStart.
                closeable?.close()
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
