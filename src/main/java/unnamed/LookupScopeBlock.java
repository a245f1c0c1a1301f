/*
 * Zero-argument function that resolves an instance of scopeClass from its owner's Koin scope, with
 * an optional qualifier and a parameters supplier; CustomerBaseActivity uses it as the factory
 * behind a ViewModelLazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

@SourceDebugExtension("SMAP\nSupportScopeExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportScopeExt.kt\ncom/dradenix/billtobox/v2/presentation/helper/SupportScopeExtKt$lookup$1\n*L\n1#1,146:1\n*E\n")
public final class LookupScopeBlock extends Lambda<Object> implements Function0<Object> {
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final KClass $scopeClass;

    /**
     * Owner whose getScope is called on each invoke, not at construction, so the scope is first
     * built when the lookup runs.
     */
    public final KoinScopeComponent scope;

    public LookupScopeBlock(KoinScopeComponent owner, KClass scopeClass, Qualifier qualifier, Function0 resultSupplier) {
        super(0);
        this.$scopeClass = scopeClass;
        this.$qualifier = qualifier;
        this.$parameters = resultSupplier;
        this.scope = owner;
    }

    @Override
    @NonNull
    public final Object invoke() {
        // No caching here: each call does a fresh scope get, and caching is left to the Lazy that
        // wraps it.
        return this.scope.getScope().get(this.$scopeClass, this.$qualifier, this.$parameters);
    }
}
