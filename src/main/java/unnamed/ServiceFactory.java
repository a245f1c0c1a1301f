/*
 * Each zza call builds a new xxf from fresh values of both providers, cast to Context and e3f. A
 * provider that returns another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements o5g {

    public final lwd contextProvider;

    public final lwd configProvider;

    public ServiceFactory(lwd contextProvider, lwd configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object zza() {
        Context context = (Context) contextProvider.zza();
        e3f config = (e3f) configProvider.zza();
        return new xxf(context, config);
    }
}
