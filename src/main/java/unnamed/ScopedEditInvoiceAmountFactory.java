/*
 * Builds an EditInvoiceAmountCase whose only dependency is a TextFormatter from the receiving
 * scope. Unlike its neighbours it needs no DocumentDetails scope lookup. A new case is made per
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$18\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$18\n*L\n1261#1:1712,5\n*E\n"})
public final class ScopedEditInvoiceAmountFactory extends Lambda<EditInvoiceAmountCase> implements Function2<Scope, ParametersHolder, EditInvoiceAmountCase> {
    // Stateless, so this shared instance suffices.
    public static final ScopedEditInvoiceAmountFactory INSTANCE = new ScopedEditInvoiceAmountFactory();

    // Arity 2 for the two Function2 arguments.
    public ScopedEditInvoiceAmountFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final EditInvoiceAmountCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Throws immediately on a null scope or parameter holder.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // TextFormatter is resolved by type with no qualifier or parameters; Koin throws if none
        // is reachable.
        return new EditInvoiceAmountCase((TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
    }
}
