/*
 * Each get builds a new ContextComponent. It pulls a Context, a String and an Integer from three
 * providers and passes them to newInstance. create and newInstance are static shortcuts, for
 * building the factory and for building the component directly.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements InstanceFactory<ContextComponent> {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<String> stringProvider;
    public final InstanceProvider<Integer> intProvider;

    public ContextComponentFactory(
            InstanceProvider<Context> contextProvider,
            InstanceProvider<String> stringProvider,
            InstanceProvider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static ContextComponentFactory create(
            InstanceProvider<Context> contextProvider,
            InstanceProvider<String> stringProvider,
            InstanceProvider<Integer> intProvider) {
        return new ContextComponentFactory(contextProvider, stringProvider, intProvider);
    }

    /**
     * Takes plain values, so callers that already hold them need no providers.
     */
    public static ContextComponent newInstance(Context context, String str, int i) {
        return new ContextComponent(context, str, i);
    }

    @Override
    public ContextComponent get() {
        return newInstance(
                this.contextProvider.get(),
                this.stringProvider.get(),
                this.intProvider.get().intValue());
    }
}
