/*
 * Builds a Retrofit instance on the OkHttpClient and Gson taken from the Koin scope, with a base
 * URL from SecureLocalStorage or the btb_base_url resource. Retrofit tries converter factories in
 * the order they were added, so String and primitive bodies are handled by the scalars converter
 * before Gson sees them. Call results pass through the adapter factory from
 * ConvertExceptionAdapterFactory.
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
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.dradenix.billtobox.R;

import com.google.gson.Gson;

@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$4\n*L\n120#1:269,5\n123#1:275,5\n127#1:280,5\n121#1:274\n*E\n"})
public final class RetrofitFactory extends Lambda<Retrofit> implements Function2<org.koin.core.scope.Scope, ParametersHolder, Retrofit> {
    // Single shared instance with no state.
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    // Each call builds a new Retrofit; the ParametersHolder is only null-checked.
    @Override
    public final Retrofit invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The packaged default URL, used both as the storage default and as the fallback.
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_base_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        String string2 = secureLocalStorage.get(configKey, string);
        // A non-blank stored value reaches baseUrl unchanged. Retrofit throws
        // IllegalArgumentException if it does not parse as an HTTP URL or if its path does not end
        // in a slash.
        if (string2 == null || StringsKt.isBlank(string2)) {
            string2 = string;
        }
        // The OkHttpClient is resolved from the scope, not built again. Converter factories are added with
        // ScalarsConverterFactory.create() first and the Gson-based one second. The call adapter comes from
        // ConvertExceptionAdapterFactory.
        return new Retrofit.Builder().client((OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).baseUrl(string2).addCallAdapterFactory(ConvertExceptionAdapterFactory.Companion.createDefault()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null))).build();
    }
}
