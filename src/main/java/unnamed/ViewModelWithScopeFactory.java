package unnamed;

import java.util.UUID;

@a5b({"SMAP\nKoinExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt$viewModelWithScope$1\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,62:1\n48#2:63\n*S KotlinDebug\n*F\n+ 1 KoinExt.kt\ncom/dradenix/billtobox/v2/presentation/extension/KoinExtKt$viewModelWithScope$1\n*L\n29#1:63\n*E\n"})
public final class ViewModelWithScopeFactory extends ip6<syc> implements zu4<lga, ln8, syc> {
    public final zu4<? super lga, ? super ln8, ? extends syc> factory;
    public final tg9 qualifier;
    public final String scopeId;

    public ViewModelWithScopeFactory(String str, tg9 qualifier, zu4<? super lga, ? super ln8, ? extends syc> function2) {
        super(2);
        this.scopeId = str;
        this.qualifier = qualifier;
        this.factory = function2;
    }

    @w68
    public final syc invoke(@w68 lga viewModel, @w68 ln8 it) {
        String sid = this.scopeId;
        ln8 alib = it;
        t76.p(viewModel, "$this$viewModel");
        t76.p(alib, "it");
        ScopeProvider scopeProvider = ScopeProvider.INSTANCE;
        in6 createEagerInstances = viewModel.x();
        // A null id, or one matched by ffb.S1, counts as unusable.
        boolean blank = sid == null || ffb.S1(sid);
        // without a usable scope id, a unique one is generated
        if (blank) {
            // Example id: "ScopedViewModel:" followed by a random UUID. The prefix is always
            // ScopedViewModel, whatever model the factory builds, and each such call gets a
            // different id.
            sid = ScopedViewModel.class.getSimpleName() + ":" + UUID.randomUUID();
        }
        // The scope is obtained before the factory runs, so the model is built from it. Calls with
        // the same non-blank id reach getOrCreateScope with the same key.
        lga scope2 = scopeProvider.getOrCreateScope(createEagerInstances, sid, this.qualifier);
        syc aModel = this.factory.invoke(scope2, alib);
        // The model keeps a closer for exactly the scope it was built with.
        aModel.g(new ScopeCloser(scope2));
        return aModel;
    }
}
