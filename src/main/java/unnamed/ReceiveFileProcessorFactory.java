/*
 * Wires a SortReceivedFilesCase from a PendingActionRepository and a ReceivedFilesRepo, both
 * resolved by type from the scope passed to invoke. It has the same shape as
 * ReceiveFileUploadFactory, which builds a SearchReceivedFileCase from the same two dependencies
 * in the same order.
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
 * Builds a new SortReceivedFilesCase per request. Call parameters are ignored.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$5\n*L\n475#1:1712,5\n*E\n"})
public final class ReceiveFileProcessorFactory extends Lambda<SortReceivedFilesCase> implements Function2<Scope, ParametersHolder, SortReceivedFilesCase> {
    // Single shared instance; invoke keeps nothing between calls.
    public static final ReceiveFileProcessorFactory INSTANCE = new ReceiveFileProcessorFactory();

    public ReceiveFileProcessorFactory() {
        super(2);
    }

    @Override
    public final SortReceivedFilesCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass null for qualifier and parameters; if either type has no definition
        // visible from the scope, Koin throws and no case object is built.
        return new SortReceivedFilesCase((PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (ReceivedFilesRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(ReceivedFilesRepo.class), null, null));
    }
}
