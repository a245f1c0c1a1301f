/*
 * Builds a PurchaseDocumentFieldsBuilder from four dependencies resolved by type from the scope
 * Koin passes in. The lookups run inline in the constructor call, and a new builder is returned
 * each time.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$1\n*L\n1176#1:1712,5\n*E\n"})
public final class ScopedPurchaseDocumentFieldsBuilderFactory extends Lambda<PurchaseDocumentFieldsBuilder> implements Function2<Scope, ParametersHolder, PurchaseDocumentFieldsBuilder> {
    // Holds nothing, so a single shared instance is registered.
    public static final ScopedPurchaseDocumentFieldsBuilderFactory INSTANCE = new ScopedPurchaseDocumentFieldsBuilderFactory();

    // Arity 2 for the scope and parameter holder.
    public ScopedPurchaseDocumentFieldsBuilderFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final PurchaseDocumentFieldsBuilder invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // A null scope or parameter holder throws here, naming which one.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right: ValueHandler, TextFormatter, CharSequenceFactory,
        // FieldFactory. The first type lacking a definition makes Koin throw, and the later
        // lookups never run.
        return new PurchaseDocumentFieldsBuilder((ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (CharSequenceFactory) scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null), (FieldFactory) scoped.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null));
    }
}
