/*
 * List-row model for a bank statement. The constructor derives the display date, reference and
 * delivery-status description once from the Statement, and getters expose them to the row. The
 * amount is formatted on each call, and a click opens the statement detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.activities.transactionsStatements.statements.StatementDetailActivity;
import com.dradenix.billtobox.data.bank.Statement;

public final class StatementItemViewModel extends ListItemViewModel {
    @NonNull
    public final String statementId;
    @NonNull
    public final Statement statement;
    /**
     * Holds the formatted date, not a name; getTitle returns it.
     */
    public final String displayName;
    @Nullable
    public final String reference;
    @NonNull
    public final String description;

    @Override
    @NonNull
    public String getStatementId() {
        return this.statementId;
    }

    @Override
    @NonNull
    public String getSubtitle() {
        // Rows of this type never show a subtitle.
        return "";
    }

    public StatementItemViewModel(@NonNull String id, @NonNull Statement statement) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(statement, "item");

        this.statementId = id;
        this.statement = statement;
        // A null statement date and an empty one both count as missing.
        boolean isEmpty = true;
        String date = statement.getStatementDate();
        if (date != null && date.length() != 0) {
            isEmpty = false;
        }
        // Fall back to the plain date when no statement date is set
        if (isEmpty) {
            // For example, if statementDate is "" and date is null, date ends up as "", which is
            // then passed to DateUtils.format.
            date = statement.getDate();
            if (date == null) {
                date = "";
            }
        }
        this.displayName = DateUtils.format(date);
        // The reference may be null and is stored unchanged.
        this.reference = this.statement.getStatementNumber();
        // A missing delivery status becomes "", which keeps description non-null as its annotation
        // states.
        String status = this.statement.getDeliveryStatus();
        if (status == null) {
            status = "";
        }
        this.description = status;
    }

    public final String getDisplayName() {
        return displayName;
    }

    @NonNull
    public final Statement getStatement() {
        return this.statement;
    }

    @Nullable
    public final String getReference() {
        return this.reference;
    }

    @NonNull
    public final String getDescription() {
        return this.description;
    }

    /** The row's title: the statement's date, as displayName holds it. */
    public final String getTitle() {
        return this.displayName;
    }

    /** The row's amount: the statement's end balance, formatted as the statement detail shows it. */
    @NonNull
    public final String getAmount() {
        return StatementFormattingKt.formatted(this.statement.getEndBalance());
    }

    /** A tap on the row opens the statement's details, as the statements list does. */
    public final void onItemClick(@NonNull View view) {
        // The detail screen receives only the statement's id, under the "id" extra, and the view's
        // context starts it.
        view.getContext().startActivity(new Intent(view.getContext(), StatementDetailActivity.class)
                .putExtra("id", this.statement.getId()));
    }
}
