/*
 * Wraps a view-model factory so that each ViewModel it creates runs inside a Koin scope of its
 * own, and that scope is closed when the ViewModel closes its closeables. The scope id comes from
 * the constructor. If that id is null or blank, it is built from the ScopedViewModel class name
 * plus a random UUID, so such ids differ on every call. The wrapped factory then builds the
 * ViewModel against that scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import java.util.UUID;

@SourceDebugExtension({"SMAP\nKoinExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt$viewModelWithScope$1\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,62:1\n48#2:63\n*S KotlinDebug\n*F\n+ 1 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt$viewModelWithScope$1\n*L\n29#1:63\n*E\n"})
public final class ViewModelWithScopeFactory extends Lambda<ViewModel> implements Function2<Scope, ParametersHolder, ViewModel> {
    // The wrapped factory; it is called with the per-view-model scope, not the caller's scope.
    public final Function2<? super Scope, ? super ParametersHolder, ? extends ViewModel> factory;
    // Passed unchanged to getOrCreateScope; may be null.
    public final Qualifier qualifier;
    // Fixed scope id from the constructor; a null or blank value makes every invoke generate a
    // fresh id.
    public final String scopeId;

    public ViewModelWithScopeFactory(String str, Qualifier qualifier, Function2<? super Scope, ? super ParametersHolder, ? extends ViewModel> function2) {
        super(2);
        this.scopeId = str;
        this.qualifier = qualifier;
        this.factory = function2;
    }

    @NotNull
    public final ViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        String sid = this.scopeId;
        ParametersHolder alib = it;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(alib, "it");
        ScopeProvider scopeProvider = ScopeProvider.INSTANCE;
        // The scope is looked up or made in the Koin container of the calling scope.
        Koin createEagerInstances = viewModel.getKoin();
        // A null id, or one matched by StringsKt.S1, counts as unusable.
        boolean blank = sid == null || StringsKt.isBlank(sid);
        // without a usable scope id, a unique one is generated
        if (blank) {
            // The id is the simple name ScopedViewModel, a colon and a random 36-character UUID,
            // whichever view model the wrapped factory returns.
            sid = ScopedViewModel.class.getSimpleName() + ":" + UUID.randomUUID();
        }
        Scope scope2 = scopeProvider.getOrCreateScope(createEagerInstances, sid, this.qualifier);
        ViewModel aModel = this.factory.invoke(scope2, alib);
        // When the ViewModel's closeables are closed, as happens when it is cleared, close is
        // called on this ScopeCloser and so reaches scope2.
        aModel.addCloseable(new ScopeCloser(scope2));
        return aModel;
    }
}
