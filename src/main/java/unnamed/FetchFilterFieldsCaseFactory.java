/*
 * Builds a FetchFilterFieldsCase as a Koin definition function that receives the resolving Scope
 * and the call's ParametersHolder. invoke fetches six dependencies from the scope by class alone,
 * with no qualifier and no parameters, casts each one and passes them to the constructor. The
 * parameter holder is checked for null, but none of its values are read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.models.FilterModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$1\n*L\n1156#1:1712,5\n1157#1:1717,5\n1158#1:1722,5\n1159#1:1727,5\n1160#1:1732,5\n1161#1:1737,5\n1162#1:1742,5\n1163#1:1747,5\n1164#1:1752,5\n1165#1:1757,5\n*E\n")
public final class FetchFilterFieldsCaseFactory extends Lambda<FetchFilterFieldsCase> implements Function2<Scope, ParametersHolder, FetchFilterFieldsCase> {
    /**
     * Stateless singleton, so this one instance can serve as the builder for every resolution of
     * FetchFilterFieldsCase.
     */
    public static final FetchFilterFieldsCaseFactory INSTANCE = new FetchFilterFieldsCaseFactory();

    public FetchFilterFieldsCaseFactory() {
        // Arity 2 matches the Function2 signature of Scope plus ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final FetchFilterFieldsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, starting with FieldFactory. If any type has no definition
        // visible from this scope, Koin throws and no FetchFilterFieldsCase is built.
        Object fieldFactory = scoped.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null);
        Object valueHandler = scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        Object documentRepository = scoped.get(Reflection.getOrCreateKotlinClass(FilterDocumentRepo.class), null, null);
        Object archiveType = scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null);
        // The flag is itself looked up as a bean by the Boolean class, so whichever Boolean
        // definition this scope can see supplies its value.
        Object flag = scoped.get(Reflection.getOrCreateKotlinClass(Boolean.class), null, null);
        // FilterModel is resolved last, inside the constructor call, after the five values fetched
        // above.
        return new FetchFilterFieldsCase((FieldFactory) fieldFactory, (ValueHandler) valueHandler, (FilterDocumentRepo) documentRepository, (ArchiveType) archiveType, (Boolean) flag, (FilterModel) scoped.get(Reflection.getOrCreateKotlinClass(FilterModel.class), null, null));
    }
}
