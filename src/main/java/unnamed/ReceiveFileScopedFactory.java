/*
 * Builds a FetchReceivedFilesCase from five dependencies resolved by type from the scope passed
 * in: the item factory, window status, received-files repository, a kotlinx CoroutineScope and the
 * pending-action repository. The receiver is named $this$scoped rather than $this$factory, but
 * that is only a parameter name; the lifetime of the result is set by whichever definition
 * registers this lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$2\n*L\n472#1:1712,5\n*E\n"})
public final class ReceiveFileScopedFactory extends Lambda<FetchReceivedFilesCase> implements Function2<Scope, ParametersHolder, FetchReceivedFilesCase> {
    public static final ReceiveFileScopedFactory INSTANCE = new ReceiveFileScopedFactory();

    public ReceiveFileScopedFactory() {
        super(2);
    }

    @Override
    public final FetchReceivedFilesCase invoke(Scope $this$scoped, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, from the item factory first to the pending-action
        // repository last; the CoroutineScope is looked up like any other type, so the scope must
        // expose an unnamed CoroutineScope definition.
        return new FetchReceivedFilesCase((ReceivedFileItemFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(ReceivedFileItemFactory.class), null, null),
                (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (ReceivedFilesRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(ReceivedFilesRepo.class), null, null),
                (CoroutineScope) $this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
