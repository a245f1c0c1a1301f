package unnamed;

import com.google.gson.Gson;
import java.util.List;
import java.util.concurrent.TimeUnit;

@a5b("SMAP\nPaymentRetrofit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentRetrofit.kt\ncom/example/invoicing/data/base/PaymentRetrofit\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,40:1\n1855#2,2:41\n*S KotlinDebug\n*F\n+ 1 PaymentRetrofit.kt\ncom/example/invoicing/data/base/PaymentRetrofit\n*L\n24#1:41,2\n*E\n")
public final class PaymentApiClient {

    @w68
    public p5a retrofit;

    public PaymentApiClient(@w68 Gson gson, @w68 String baseUrl, @w68 List<? extends j66> interceptors) {
        t76.p(gson, "gson");
        t76.p(baseUrl, "baseUrl");
        t76.p(interceptors, "interceptors");
        // Interceptors are added in list order, after the three five-minute builder settings.
        od8.a clientBuilder = new od8.a().h(5L, TimeUnit.MINUTES).j0(5L, TimeUnit.MINUTES).R0(5L, TimeUnit.MINUTES);
        for (j66 interceptor : interceptors) {
            clientBuilder.c(interceptor);
        }
        p5a built = new p5a.b().d(baseUrl).j(clientBuilder.f()).a(k62.b.a()).b(wda.f()).b(r35.g(gson)).f();
        t76.o(built, "build(...)");
        this.retrofit = built;
    }

    /**
     * Every service is created from the same configured retrofit instance.
     */
    public final <T> T createService(@w68 Class<T> service) {
        t76.p(service, "service");
        return (T) this.retrofit.g(service);
    }

    /**
     * When bit 4 of i is set, fo1.E() replaces the list. For example, i = 4 ignores list, while i
     * = 0 keeps it.
     */
    public PaymentApiClient(Gson gson, String str, List list, int i, lp2 marker) {
        this(gson, str, (i & 4) != 0 ? fo1.E() : list);
    }
}
