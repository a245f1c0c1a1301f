/*
 * Supplies AuthRepository, built from the SecureLocalStorage held in the same Koin scope. The
 * CompanyRepo and PaymentRepo factories in this module also request SecureLocalStorage, so all
 * three depend on whatever that definition yields.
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
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$35\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$35\n*L\n127#1:207,5\n*E\n"})
public final class SingleArgSingleDefinition extends Lambda<AuthRepository> implements Function2<Scope, ParametersHolder, AuthRepository> {
    public static final SingleArgSingleDefinition INSTANCE = new SingleArgSingleDefinition();

    public SingleArgSingleDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final AuthRepository invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Null checks precede the lookup, so a null argument never reaches the scope.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A single unqualified lookup with no parameters. If SecureLocalStorage has no definition,
        // Koin throws and no AuthRepository is created.
        return new AuthRepository((SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null));
    }
}
