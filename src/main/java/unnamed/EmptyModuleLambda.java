/*
 * A Koin module block that defines nothing; it only checks that the module it receives is not
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class EmptyModuleLambda extends Lambda implements Function1 {
    public static final EmptyModuleLambda INSTANCE = new EmptyModuleLambda();

    public EmptyModuleLambda() {
        super(1);
    }

    /**
     * Throws if emptyModule is null. Otherwise the module is left unchanged.
     */
    public final void defineEmptyModule(@NotNull Module emptyModule) {
        Intrinsics.checkNotNullParameter(emptyModule, "$this$module");
    }

    @Override
    public Object invoke(Object obj) {
        defineEmptyModule((Module) obj);
        return Unit.INSTANCE;
    }
}
