/*
 * Produces a FetchFieldOptions from a ValueHandler and a ReceivedFilesRepo, both resolved by type
 * from the scope passed to invoke. Like the other receive-file factories here, it is a stateless
 * two-argument function object exposed through a shared INSTANCE, and it ignores the
 * ParametersHolder beyond its null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$4\n*L\n474#1:1712,5\n*E\n"})
public final class ReceiveFileValidatorFactory extends Lambda<FetchFieldOptions> implements Function2<Scope, ParametersHolder, FetchFieldOptions> {
    public static final ReceiveFileValidatorFactory INSTANCE = new ReceiveFileValidatorFactory();

    public ReceiveFileValidatorFactory() {
        super(2);
    }

    @Override
    public final FetchFieldOptions invoke(Scope $this$factory, ParametersHolder it) {
        // Both arguments are checked before any lookup, so a null scope or parameters holder fails
        // here rather than inside Koin.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ValueHandler is resolved before the repository, following constructor order.
        return new FetchFieldOptions((ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (ReceivedFilesRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(ReceivedFilesRepo.class), null, null));
    }
}
