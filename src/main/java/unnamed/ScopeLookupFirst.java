/*
 * Deferred Koin lookup with no arguments. On invoke it asks the captured component for its scope
 * and resolves an instance of the captured class with the captured qualifier. $owner is passed as
 * the parameters supplier. Nothing is resolved at construction; the scope is read anew on each
 * invoke, so a lazily built scope is created only when the lookup first runs.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

@SourceDebugExtension("SMAP\nSupportScopeExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupportScopeExt.kt\ncom/dradenix/billtobox/v2/presentation/helper/SupportScopeExtKt$lookup$1\n*L\n1#1,146:1\n*E\n")
public final class ScopeLookupFirst extends Lambda implements Function0 {
    public final KClass $kClass;
    public final Function0 $owner;
    public final Qualifier $qualifier;
    public final KoinScopeComponent $this_lookup;

    public ScopeLookupFirst(KoinScopeComponent scopeOwner, KClass kClass, Qualifier qualifier, Function0 owner) {
        super(0);
        this.$this_lookup = scopeOwner;
        this.$kClass = kClass;
        this.$qualifier = qualifier;
        this.$owner = owner;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // With a null qualifier the lookup resolves the class's unqualified definition.
        return this.$this_lookup.getScope().get(this.$kClass, this.$qualifier, this.$owner);
    }
}
