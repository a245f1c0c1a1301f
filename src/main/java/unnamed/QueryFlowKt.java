package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

public final class QueryFlowKt {
    /** Observes the query on the provider and runs the resulting flow on the given dispatcher. */
    @NonNull
    public static final Flow<List<QueryRow>> queryFlow(@NonNull QueryProvider queryProvider, @NonNull CoroutineDispatcher dispatcher, @NonNull Query2 query) {
        Intrinsics.checkNotNullParameter(queryProvider, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(query, "query");
        // flowOn moves only the upstream observation onto dispatcher; collectors keep running in
        // their own context.
        return FlowKt.flowOn(queryProvider.observe(query), dispatcher);
    }
}
