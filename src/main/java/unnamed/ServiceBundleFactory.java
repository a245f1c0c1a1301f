/*
 * Builds a FetchSettingsFieldsCase for a factory definition. It resolves all eleven constructor
 * arguments from the invoking scope by type, including a CoroutineScope taken from the container.
 * The parameters holder is ignored, and every argument comes from registered definitions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$2\n*L\n1056#1:1712,5\n1057#1:1717,5\n1058#1:1722,5\n1059#1:1727,5\n1060#1:1732,5\n1061#1:1737,5\n1062#1:1742,5\n1063#1:1747,5\n1064#1:1752,5\n1065#1:1757,5\n1066#1:1762,5\n*E\n")
public final class ServiceBundleFactory extends Lambda<FetchSettingsFieldsCase> implements Function2<Scope, ParametersHolder, FetchSettingsFieldsCase> {
    /**
     * This is a stateless singleton reused for every FetchSettingsFieldsCase built.
     */
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    public ServiceBundleFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchSettingsFieldsCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The lookups run in constructor order, each with no name qualifier and no parameters. How
        // long each dependency lives depends on its own definition. A factory-kind dependency is
        // built fresh here, while a single-kind one is shared. The CoroutineScope handed over is
        // whichever unqualified CoroutineScope definition the scope sees. If any of the eleven
        // types is unresolvable, Scope.get throws and construction stops at that argument.
        return new FetchSettingsFieldsCase((ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (UserService) factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (FieldFactory) factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (AppConfig) factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (BrandRepo) factory.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null), (ImageFactory) factory.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
    }
}
