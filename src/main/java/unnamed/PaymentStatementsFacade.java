/*
 * Each method makes exactly one PaymentStatementsApi call and changes neither its arguments nor
 * its result. The methods are coroutine functions in compiled form: each takes a Continuation and
 * returns Object, which is either the value or the suspension marker the service returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.data.bank.Movements;
import com.dradenix.billtobox.data.bank.Statement;
import com.dradenix.billtobox.data.bank.Statements;
import kotlin.coroutines.Continuation;

/**
 * Passes bank movement and statement requests on to the payment service.
 */

public final class PaymentStatementsFacade extends BaseRepo {

    @NonNull
    public final PaymentStatementsApi paymentService;

    public PaymentStatementsFacade(@NonNull PaymentStatementsApi paymentService) {
        // Throws at construction if the service is null.
        Intrinsics.checkNotNullParameter(paymentService, "paymentService");

        this.paymentService = paymentService;
    }

    @Nullable
    public final Object fetchMovements(int accountId, @NonNull String dateFrom, @NonNull String dateTo, @NonNull String sortBy, @NonNull Continuation<? super Movements> continuation) {
        // Sorted movements with no filter go to getAccountMovementsSorted.
        return paymentService.getAccountMovementsSorted(accountId, dateFrom, dateTo, sortBy, continuation);
    }

    @Nullable
    public final Object fetchMovementsInRange(int accountId, @NonNull String dateFrom, @NonNull String dateTo, @NonNull String sortBy, @NonNull String filterBy, @NonNull Continuation<? super Movements> continuation) {
        // Adds filterBy and calls getAccountMovements instead.
        return paymentService.getAccountMovements(accountId, dateFrom, dateTo, sortBy, filterBy, continuation);
    }

    @Nullable
    public final Object fetchStatement(@NonNull String transactionId, @NonNull Continuation<? super Statement> continuation) {
        // Fetches one statement by its transaction ID.
        return paymentService.getStatement(transactionId, continuation);
    }

    @Nullable
    public final Object fetchStatements(@NonNull String accountId, @NonNull String dateFrom, @NonNull String dateTo, int limit, @NonNull String sortBy, @NonNull String filterBy, @NonNull Continuation<? super Statements> continuation) {
        // Accounts here are identified by a String, while the movement methods take an int.
        return paymentService.getStatementFiles(accountId, dateFrom, dateTo, limit, sortBy, filterBy, continuation);
    }

    @Nullable
    public final Object fetchStatementsInRange(@NonNull String accountId, @NonNull String dateFrom, @NonNull String dateTo, int limit, @NonNull String sortBy, @NonNull String filterBy, @NonNull String searchText, @NonNull Continuation<? super Statements> continuation) {
        // searchText sends the call to searchStatementFiles; the other arguments keep the same
        // order as fetchStatements.
        return paymentService.searchStatementFiles(accountId, dateFrom, dateTo, limit, sortBy, filterBy, searchText, continuation);
    }
}
