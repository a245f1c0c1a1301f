/*
 * Builds a SelectDefaultSupplierToUploadPurchaseCase for Koin from the calling scope's
 * PaymentNavigator and FieldLookup, passed to the constructor in lookup order.
 * DefaultsProviderFactory and InvoiceTypeUploadCaseFactory also resolve FieldLookup, so all three
 * get the same object when that type is defined as a single.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$14\n*L\n372#1:1712,5\n*E\n"})
public final class SelectDefaultSupplierToUploadPurchaseCaseFactory extends Lambda<SelectDefaultSupplierToUploadPurchaseCase> implements Function2<Scope, ParametersHolder, SelectDefaultSupplierToUploadPurchaseCase> {
    public static final SelectDefaultSupplierToUploadPurchaseCaseFactory INSTANCE = new SelectDefaultSupplierToUploadPurchaseCaseFactory();

    public SelectDefaultSupplierToUploadPurchaseCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SelectDefaultSupplierToUploadPurchaseCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With a null qualifier and null parameters, only the default PaymentNavigator definition
        // is found. A missing one makes get throw before FieldLookup is looked up.
        PaymentNavigator paymentNavigator = (PaymentNavigator)koinInstance.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        FieldLookup fieldBinding = (FieldLookup)koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        // A new case object is made on each call, which matches the factory label in the check
        // message above.
        return new SelectDefaultSupplierToUploadPurchaseCase(paymentNavigator, fieldBinding);
    }
}
