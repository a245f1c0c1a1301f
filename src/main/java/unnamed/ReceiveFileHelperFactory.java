/*
 * Creates a FetchBulkSelectItemReceiveFileCase by resolving a ReceivedFilesRepo and a
 * BulkSelectionsFactory from the Koin scope passed to invoke. The object carries no fields, so its
 * INSTANCE can be reused for every call, and the ParametersHolder argument is null-checked but
 * never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$3\n*L\n473#1:1712,5\n*E\n"})
public final class ReceiveFileHelperFactory extends Lambda<FetchBulkSelectItemReceiveFileCase> implements Function2<Scope, ParametersHolder, FetchBulkSelectItemReceiveFileCase> {
    public static final ReceiveFileHelperFactory INSTANCE = new ReceiveFileHelperFactory();

    public ReceiveFileHelperFactory() {
        super(2);
    }

    @Override
    public final FetchBulkSelectItemReceiveFileCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is resolved first, then the selections factory, following constructor
        // order; neither lookup uses a qualifier, so each type needs an unnamed definition visible
        // from the scope.
        return new FetchBulkSelectItemReceiveFileCase((ReceivedFilesRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(ReceivedFilesRepo.class), null, null),
                (BulkSelectionsFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(BulkSelectionsFactory.class), null, null));
    }
}
