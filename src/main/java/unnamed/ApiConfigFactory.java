/*
 * Produces a FileServiceCreator for the Koin scope from a base URL and an interceptor list. The
 * URL is read from SecureLocalStorage under ConfigKey.BaseURL, and the btb_base_url string
 * resource serves as both the default and the fallback. The same resolved URL goes to
 * FileServiceCreator and to the BaseUrlInterceptor in the list, so the two agree for the objects
 * built in one call. Storage is read again on each invoke, so a later change of the stored URL
 * reaches only objects built after it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.R;

import android.content.Context;


@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n129#2,5:285\n129#2,5:290\n129#2,5:295\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$6\n*L\n141#1:269,5\n147#1:275,5\n148#1:280,5\n149#1:285,5\n150#1:290,5\n151#1:295,5\n142#1:274\n*E\n"})
public final class ApiConfigFactory extends Lambda<FileServiceCreator> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FileServiceCreator> {
    // Single shared instance; the class has no fields, so one object can serve every resolution.
    public static final ApiConfigFactory INSTANCE = new ApiConfigFactory();

    public ApiConfigFactory() {
        // Arity 2 matches Function2: the scope receiver and the ParametersHolder.
        super(2);
    }

    // The ParametersHolder is only null-checked; no value from it is used.
    @Override
    @NotNull
    public final FileServiceCreator invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The packaged default URL, read through the Android context known to the Koin scope.
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_base_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        // Example: a stored value of three spaces is blank, so the resource URL is used instead; a
        // stored non-blank URL is kept exactly as stored, with no trimming.
        String string2 = secureLocalStorage.get(configKey, string);
        // Stored BaseURL first. The btb_base_url resource is used when the stored value is null or
        // blank (StringsKt.isBlank), the same rule as the other three factories.
        if (string2 == null || StringsKt.isBlank(string2)) {
            string2 = string;
        }
        // This list mirrors the interceptors of OkHttpClientFactory in the same order.
        // AppContextInterceptor, AuthInterceptor and BaseUrlInterceptor are new instances here,
        // apart from those in the client. TokenInterceptor and HttpLoggingInterceptor are looked up from the scope.
        return new FileServiceCreator(string2, CollectionsKt.listOf(new Interceptor[]{new AppContextInterceptor((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), new AuthInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CommunityRepository) single.get(Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, null)), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, null), new BaseUrlInterceptor(string2, (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null)), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)}));
    }
}
