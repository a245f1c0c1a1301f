package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_transactions_statements_statements (the statements tab): its views; no variables.
 */
public class BtbTransactionsStatementsStatementsBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.filterLayout, 1);
        viewsWithIds.put(R.id.footerLayout, 2);
        viewsWithIds.put(R.id.headerLayout, 3);
        viewsWithIds.put(R.id.searchInput, 4);
        viewsWithIds.put(R.id.startDateField, 5);
        viewsWithIds.put(R.id.iconStart, 6);
        viewsWithIds.put(R.id.iconEnd, 7);
        viewsWithIds.put(R.id.statementList, 8);
        viewsWithIds.put(R.id.endDateField, 9);
        viewsWithIds.put(R.id.balanceText, 10);
        viewsWithIds.put(R.id.creditText, 11);
        viewsWithIds.put(R.id.debitText, 12);
        viewsWithIds.put(R.id.totalText, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final com.dradenix.billtobox.customViews.DateField startDateField;
    @NonNull
    public final android.widget.ImageView iconStart;
    @NonNull
    public final android.widget.ImageView iconEnd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statementList;
    @NonNull
    public final com.dradenix.billtobox.customViews.DateField endDateField;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView balanceText;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView creditText;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView debitText;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView totalText;

    public BtbTransactionsStatementsStatementsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private BtbTransactionsStatementsStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.filterLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.searchInput = (android.widget.EditText) bindings[4];
        this.startDateField = (com.dradenix.billtobox.customViews.DateField) bindings[5];
        this.iconStart = (android.widget.ImageView) bindings[6];
        this.iconEnd = (android.widget.ImageView) bindings[7];
        this.statementList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.endDateField = (com.dradenix.billtobox.customViews.DateField) bindings[9];
        this.balanceText = (com.dradenix.billtobox.customViews.ITextView) bindings[10];
        this.creditText = (com.dradenix.billtobox.customViews.ITextView) bindings[11];
        this.debitText = (com.dradenix.billtobox.customViews.ITextView) bindings[12];
        this.totalText = (com.dradenix.billtobox.customViews.ITextView) bindings[13];
    }
}
