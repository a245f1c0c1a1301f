/*
 * Builds the Gson instance that AppModuleDefinition holds as a singleton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GsonFactory extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
    public static final GsonFactory instance = new GsonFactory();

    public GsonFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final Gson invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty GsonBuilder gives default Gson settings; for example, fields holding null are
        // left out when serializing.
        return new GsonBuilder().create();
    }
}
