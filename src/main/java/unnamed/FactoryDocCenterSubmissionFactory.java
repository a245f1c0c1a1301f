/*
 * Builds a CreateNewDocFolderCase from seven dependencies that invoke resolves by type from the
 * Koin scope it receives, through the shared stateless INSTANCE. Each call null-checks its
 * arguments and returns a new object.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$6\n*L\n745#1:1712,5\n*E\n")
public final class FactoryDocCenterSubmissionFactory extends Lambda<CreateNewDocFolderCase> implements Function2<Scope, ParametersHolder, CreateNewDocFolderCase> {
    public static final FactoryDocCenterSubmissionFactory INSTANCE = new FactoryDocCenterSubmissionFactory();

    public FactoryDocCenterSubmissionFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final CreateNewDocFolderCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both arguments are checked before anything is resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order follows this constructor, where ListenerApi comes third, before ValueHandler,
        // unlike in the bulk factories. Every lookup uses no qualifier and no parameters, so Koin
        // throws for any type without a default definition in reach, and the lookups after it are
        // skipped.
        return new CreateNewDocFolderCase((DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (FetchDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
