/*
 * Builds a FetchDocumentDetailsCase from ten collaborators, all resolved from the receiver scope.
 * Unlike most factories in this set, it takes the DocumentDetailsRepository from the receiver
 * scope rather than from the scope named by the DocumentDetails owner key. Lookups happen inline
 * as constructor arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Single shared two-argument definition body; it has no fields.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$4\n*L\n1181#1:1712,5\n1182#1:1717,5\n1183#1:1722,5\n1184#1:1727,5\n1185#1:1732,5\n1186#1:1737,5\n1187#1:1742,5\n1188#1:1747,5\n1189#1:1752,5\n1190#1:1757,5\n*E\n")
public final class ActiveDocDetailsLineFactory extends Lambda<FetchDocumentDetailsCase> implements Function2<Scope, ParametersHolder, FetchDocumentDetailsCase> {
    public static final ActiveDocDetailsLineFactory INSTANCE = new ActiveDocDetailsLineFactory();

    public ActiveDocDetailsLineFactory() {
        // Arity 2 for the Lambda base, the same as Function2.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocumentDetailsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null checks run before the constructor's arguments are evaluated, so no lookup happens
        // for a null receiver or holder.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the lookups run in the order written. A
        // failing lookup throws before the constructor is entered. The repository here comes from
        // $this$scoped, so it is whatever that scope resolves, which need not be the instance held
        // by the DocumentDetails owner-key scope. A CoroutineScope is also resolved from the
        // receiver scope and passed in as the sixth argument.
        return new FetchDocumentDetailsCase((DocumentArgs) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null),
                (DocumentDetailsRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (UrlResolver) $this$scoped.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (WindowStatus2) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (CoroutineScope) $this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (CustomerSupplierRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CustomerSupplierRepo.class), null, null),
                (CharSequenceFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null), (TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
