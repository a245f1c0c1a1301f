/*
 * Builds the SecureLocalStorage singleton for AppModuleDefinition from the Android Context held in
 * the scope.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$3\n*L\n82#1:269,5\n*E\n"})
public final class SecureLocalStorageFactory extends Lambda<SecureLocalStorage> implements Function2<Scope, ParametersHolder, SecureLocalStorage> {
    public static final SecureLocalStorageFactory instance = new SecureLocalStorageFactory();

    public SecureLocalStorageFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SecureLocalStorage invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looks up Context by type with no qualifier; if no Context is defined, this throws at the
        // first SecureLocalStorage request. After that, later requests reuse the cached instance,
        // so this line normally runs once.
        return new SecureLocalStorage((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
