/*
 * Adapts a Koin Scope to AutoCloseable, so a ViewModel can close it along with its other
 * closeables. ViewModelWithScopeFactory attaches one to each view model it builds.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.scope.Scope;

/**
 * Automatically closes [Scope] when [ViewModel] is destroyed
 * (onCleared is called)
 */
@SourceDebugExtension({"SMAP\nKoinExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt$viewModelWithScope$1$1$1\n*L\n1#1,62:1\n*E\n"})
public final class ScopeCloser implements AutoCloseable {
    // Set only by the constructor and never null-checked, so a null scope shows up only when close
    // runs.
    public final org.koin.core.scope.Scope scope;

    public ScopeCloser(org.koin.core.scope.Scope scope2) {
        this.scope = scope2;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // There is no guard against repeats: each close call reaches the scope again.
        this.scope.d();
    }
}
