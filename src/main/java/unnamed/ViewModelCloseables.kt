package unnamed

import androidx.lifecycle.ViewModel
import java.io.Closeable

/**
 * Registers [closeable] to be closed with the view model. The definitions hand in AutoCloseables
 * (as lifecycle 2.8's addCloseable takes); the served lifecycle takes a Closeable.
 */
fun ViewModel.addCloseable(closeable: AutoCloseable) {
    addCloseable(closeable as? Closeable ?: Closeable { closeable.close() })
}
