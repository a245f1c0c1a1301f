/*
 * Wires a SearchReceivedFileCase from a PendingActionRepository and a ReceivedFilesRepo resolved
 * in the scope given to invoke. Apart from the type it constructs, it matches
 * ReceiveFileProcessorFactory, so a change to how those two dependencies are resolved should be
 * mirrored there to keep the two cases consistent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a new SearchReceivedFileCase per request. Call parameters are ignored.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$6\n*L\n476#1:1712,5\n*E\n"})
public final class ReceiveFileUploadFactory extends Lambda<SearchReceivedFileCase> implements Function2<Scope, ParametersHolder, SearchReceivedFileCase> {
    // Reused across calls; holds no fields.
    public static final ReceiveFileUploadFactory INSTANCE = new ReceiveFileUploadFactory();

    public ReceiveFileUploadFactory() {
        super(2);
    }

    @Override
    public final SearchReceivedFileCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both arguments are fetched with no qualifier and no parameters, the pending-action
        // repository first; a failed lookup throws before the constructor runs.
        return new SearchReceivedFileCase((PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (ReceivedFilesRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(ReceivedFilesRepo.class), null, null));
    }
}
