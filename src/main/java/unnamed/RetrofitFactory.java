package unnamed;

import com.google.gson.Gson;
import com.dradenix.billtobox.AppResources;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$4\n*L\n120#1:269,5\n123#1:275,5\n127#1:280,5\n121#1:274\n*E\n"})
public final class RetrofitFactory extends ip6<p5a> implements zu4<lga, ln8, p5a> {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public final p5a invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        String string = rt7.b(single).getString(AppResources.StringRes.btb_base_url);
        t76.o(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        // This is the same base URL rule as in OkHttpClientFactory, ApiServiceFactory and
        // ApiConfigFactory. A change here must be made in all four.
        String string2 = secureLocalStorage.get(configKey, string);
        if (string2 == null || ffb.S1(string2)) {
            string2 = string;
        }
        // The od8 is resolved from the scope, not built again. Converter factories are added with
        // wda.f() first and the Gson-based one second. The call adapter comes from
        // ConvertExceptionAdapterFactory.
        return new p5a.b().j((od8) single.o(jv9.d(od8.class), null, null)).d(string2).a(ConvertExceptionAdapterFactory.Companion.createDefault()).b(wda.f()).b(r35.g((Gson) single.o(jv9.d(Gson.class), null, null))).f();
    }
}
