/*
 * Builds a SelectPhotoCase from five collaborators, each resolved by type from the scope passed in
 * and passed positionally to the constructor.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$4\n*L\n550#1:1712,5\n*E\n"})
public final class SelectPhotoCaseFactory extends Lambda<SelectPhotoCase> implements Function2<Scope, ParametersHolder, SelectPhotoCase> {
    // Holds no fields, so one instance serves every call.
    public static final SelectPhotoCaseFactory INSTANCE = new SelectPhotoCaseFactory();

    public SelectPhotoCaseFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final SelectPhotoCase invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is only null-checked and is not forwarded.
        Intrinsics.checkNotNullParameter(it, "it");
        // ListenerApi, PermissionChecker, ValueHandler, PaymentNavigator and ImageFactory are
        // resolved in that order, each with a null qualifier. The first missing definition throws,
        // and no SelectPhotoCase is created.
        return new SelectPhotoCase((ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (PermissionChecker) factory.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
                (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (ImageFactory) factory.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null));
    }
}
