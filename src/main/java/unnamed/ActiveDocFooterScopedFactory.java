/*
 * Supplies a Koin scope definition that builds WillNotBePaidCase from seven dependencies resolved
 * out of the Scope passed to invoke. It takes the same seven types that MarkAsPaidCase receives;
 * MarkAsPaidCase also adds WarningMessageProvider.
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

/**
 * Extending Lambda lets Koin hold this object as a plain two-argument function that returns
 * WillNotBePaidCase.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$9\n*L\n955#1:1712,5\n*E\n"})
public final class ActiveDocFooterScopedFactory extends Lambda<WillNotBePaidCase> implements Function2<Scope, ParametersHolder, WillNotBePaidCase> {
    // Stateless, so this one instance is shared by every resolution.
    public static final ActiveDocFooterScopedFactory INSTANCE = new ActiveDocFooterScopedFactory();

    public ActiveDocFooterScopedFactory() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    // Koin calls this each time the definition must produce an instance. The lookups below pass a
    // null qualifier and null parameters, so the ParametersHolder given here does not reach any
    // dependency.
    @Override
    @NotNull
    public final WillNotBePaidCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null scope stops here, before any dependency is looked up.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // CompanyRepository comes first here, whereas MarkAsPaidCase starts with DocumentsApi.
        // Each list follows its own constructor, so copying one list into the other factory would
        // not compile.
        return new WillNotBePaidCase((CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (DocumentsApi) scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null), (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (EventLogger) scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
