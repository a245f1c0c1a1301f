/*
 * Builds a DocCenterFileFactory from a TextFormatter, a ValueHandler and a UrlResolver, each
 * resolved by type from the Koin scope handed to invoke. ScopedDocCenterAggregateFactory takes the
 * type built here as one of its inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$1\n*L\n679#1:1712,5\n*E\n")
public final class ScopedDocumentBundleFactory extends Lambda<DocCenterFileFactory> implements Function2<Scope, ParametersHolder, DocCenterFileFactory> {
    /**
     * Shared callback instance, stateless.
     */
    public static final ScopedDocumentBundleFactory INSTANCE = new ScopedDocumentBundleFactory();

    public ScopedDocumentBundleFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final DocCenterFileFactory invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null arguments fail here, before any lookup.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the three lookups uses no qualifier and no parameters, in constructor order. If
        // one is missing, Koin throws and the later lookups do not run.
        return new DocCenterFileFactory((TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (UrlResolver) $this$scoped.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null));
    }
}
