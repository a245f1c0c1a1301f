/*
 * Builds the BankAccountRepo2 used within a Koin scope as a BaseBankAccountRepo. It is wired from
 * four dependencies taken from that same scope: user data, a preferences store factory,
 * PaymentApi3 and BankApi. The receiver is the scope in which the object is being created, so all
 * lookups go through it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n129#2,5:212\n129#2,5:217\n129#2,5:222\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$2\n*L\n151#1:207,5\n152#1:212,5\n153#1:217,5\n154#1:222,5\n*E\n"})
public final class FourArgScopedDefinition extends Lambda<BankAccountRepo2> implements Function2<Scope, ParametersHolder, BankAccountRepo2> {
    public static final FourArgScopedDefinition INSTANCE = new FourArgScopedDefinition();

    public FourArgScopedDefinition() {
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final BankAccountRepo2 invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null checks run first, so a null scope or holder fails before any dependency is
        // resolved.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: UserRepository, PreferencesStoreFactory, PaymentApi3,
        // then BankApi. If PaymentApi3 is missing, the first two have already been resolved and
        // BankApi is never looked up.
        return new BaseBankAccountRepo((UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PreferencesStoreFactory) scoped.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (PaymentApi3) scoped.get(Reflection.getOrCreateKotlinClass(PaymentApi3.class), null, null), (BankApi) scoped.get(Reflection.getOrCreateKotlinClass(BankApi.class), null, null));
    }
}
