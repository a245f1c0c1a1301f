/*
 * Koin view model definition lambda that builds a BankAccountsStatementsViewModel with no
 * dependencies, a new object each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BankAccountsStatementsViewModelFactory extends Lambda<BankAccountsStatementsViewModel> implements Function2<Scope, ParametersHolder, BankAccountsStatementsViewModel> {
    public static final BankAccountsStatementsViewModelFactory instance = new BankAccountsStatementsViewModelFactory();

    public BankAccountsStatementsViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final BankAccountsStatementsViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Each check throws NullPointerException naming the parameter if null arrives; beyond
        // these checks, neither argument is used.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BankAccountsStatementsViewModel();
    }
}
