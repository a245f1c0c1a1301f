package unnamed;

import com.dradenix.billtobox.AppResources;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$5\n*L\n133#1:269,5\n136#1:275,5\n134#1:274\n*E\n"})
public final class ApiServiceFactory extends ip6<ApiService> implements zu4<lga, ln8, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    @w68
    public final ApiService invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        String string = rt7.b(single).getString(AppResources.StringRes.btb_base_url);
        t76.o(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        String string2 = secureLocalStorage.get(configKey, string);
        // Stored BaseURL first. The btb_base_url resource is used when the stored value is null or
        // matched by ffb.S1.
        if (string2 == null || ffb.S1(string2)) {
            string2 = string;
        }
        // ApiService receives the resolved URL as a string plus the od8 from the scope. The URL is
        // read once per call of this factory.
        return new ApiService((od8) single.o(jv9.d(od8.class), null, null), string2);
    }
}
