/*
 * Supplies a ReceivedFileItemFactory by building a ReceivedFileItemMapper from a TextFormatter and
 * a ValueHandler taken from the invoking scope. The declared return type is
 * ReceivedFileItemFactory while the concrete object is the mapper, so callers see only the
 * declared type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$receiveFileModule$1$1$1\n*L\n471#1:1712,5\n*E\n"})
public final class ReceiveFileRepositoryFactory extends Lambda<ReceivedFileItemFactory> implements Function2<Scope, ParametersHolder, ReceivedFileItemFactory> {
    public static final ReceiveFileRepositoryFactory INSTANCE = new ReceiveFileRepositoryFactory();

    public ReceiveFileRepositoryFactory() {
        super(2);
    }

    @Override
    public final ReceivedFileItemFactory invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The mapper has to be assignable to ReceivedFileItemFactory for this return to compile;
        // ReceiveFileScopedFactory asks its scope for a ReceivedFileItemFactory, which a
        // definition built on this lambda could supply.
        return new ReceivedFileItemMapper((TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
