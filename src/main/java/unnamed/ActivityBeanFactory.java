/*
 * Builds an UploadHelper from two parameters that the caller passes when it asks Koin for one.
 * ActivityModuleDefinition registers the shared instance below as a factory definition, so every
 * lookup runs invoke again and gets a new helper.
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

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$activityModule$1$1\n+ 2 ParametersHolder.kt\norg/koin/core/parameter/ParametersHolder\n*L\n1#1,268:1\n44#2,2:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$activityModule$1$1\n*L\n243#1:269,2\n*E\n"})
public final class ActivityBeanFactory extends Lambda<UploadHelper> implements Function2<Scope, ParametersHolder, UploadHelper> {
    // Stateless shared instance passed to the bean definition; it has no fields, so one object
    // serves every call.
    public static final ActivityBeanFactory instance = new ActivityBeanFactory();

    public ActivityBeanFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final UploadHelper invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Parameter 0 must be a BaseActivity and parameter 1 an UploadDialogCallbacks; elementAt
        // throws if a parameter is absent or of another type, so callers must pass both, in this
        // order.
        return new UploadHelper((BaseActivity) it.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class)), (UploadDialogCallbacks) it.elementAt(1, Reflection.getOrCreateKotlinClass(UploadDialogCallbacks.class)));
    }
}
