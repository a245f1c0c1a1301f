/*
 * Builds a CharSequenceFactory for Koin from two dependencies taken from the calling scope, a
 * ValueHandler and then a TextFormatter, and hands both to the constructor in that order.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$11\n*L\n368#1:1712,5\n*E\n"})
public final class CharSequenceFactoryFactory extends Lambda<CharSequenceFactory> implements Function2<Scope, ParametersHolder, CharSequenceFactory> {
    public static final CharSequenceFactoryFactory INSTANCE = new CharSequenceFactoryFactory();

    public CharSequenceFactoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final CharSequenceFactory invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ValueHandler is resolved first. If the TextFormatter lookup below then fails, get throws
        // and no CharSequenceFactory is built.
        ValueHandler valueHandler = (ValueHandler)koinInstance.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        // A TextFormatter built by TextFormatterSingleProvider needs ValueHandler, DateTimeParser,
        // StringTransformer and ActivityRetriever in turn, so this one lookup can pull in four
        // more.
        TextFormatter textFormatter = (TextFormatter)koinInstance.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        return new CharSequenceFactory(valueHandler, textFormatter);
    }
}
