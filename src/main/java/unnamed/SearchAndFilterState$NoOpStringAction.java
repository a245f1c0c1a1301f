/*
 * Stateless singleton Function1 installed as the default onFilterChanged: it null-checks the
 * search text, discards it and returns Unit. A null argument still throws from
 * checkNotNullParameter, and a non-String argument fails the cast in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SearchAndFilterState$NoOpStringAction extends Lambda implements Function1 {
    public static final SearchAndFilterState$NoOpStringAction INSTANCE = new SearchAndFilterState$NoOpStringAction();

    public SearchAndFilterState$NoOpStringAction() {
        super(1);
    }

    public final void acceptText(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        this.acceptText((String) p1);
        return Unit.INSTANCE;
    }
}
