/*
 * Produces an ApiServiceCreator from the OkHttpClient already present in the Koin scope and a base
 * URL. A non-blank BaseURL in SecureLocalStorage overrides the btb_base_url resource, using the
 * same steps as the other client factories.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.R;


@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$5\n*L\n133#1:269,5\n136#1:275,5\n134#1:274\n*E\n"})
public final class ApiServiceFactory extends Lambda<ApiServiceCreator> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ApiServiceCreator> {
    // Single shared instance with no state of its own.
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        // Arity 2 matches Function2: the scope receiver plus the ParametersHolder.
        super(2);
    }

    // The ParametersHolder is checked for null and otherwise ignored.
    @Override
    @NotNull
    public final ApiServiceCreator invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_base_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The storage is fetched from the scope on each call, so its content at that moment
        // decides the URL.
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        // Example: a stored empty string is blank and is replaced by the resource value; stored
        // text with any visible character is passed on unchanged.
        String string2 = secureLocalStorage.get(configKey, string);
        // Stored BaseURL first. The btb_base_url resource is used when the stored value is null or
        // blank (StringsKt.isBlank).
        if (string2 == null || StringsKt.isBlank(string2)) {
            string2 = string;
        }
        // ApiService receives the resolved URL as a string plus the OkHttpClient from the scope. The URL is
        // read once per call of this factory.
        return new ApiServiceCreator((OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null), string2);
    }
}
