package unnamed;

import java.util.List;

public final class QueryFlowKt {
    /** Observes the query on the provider and runs the resulting flow on the given dispatcher. */
    @NonNull3
    public static final Flow2<List<QueryRow>> queryFlow(@NonNull3 QueryProvider queryProvider, @NonNull3 CoroutineDispatcher dispatcher, @NonNull3 Query2 query) {
        Intrinsics.checkNotNullParameter(queryProvider, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(query, "query");
        // flowOn moves only the upstream observation onto dispatcher; collectors keep running in
        // their own context.
        return FlowKt.flowOn(queryProvider.observe(query), dispatcher);
    }
}
