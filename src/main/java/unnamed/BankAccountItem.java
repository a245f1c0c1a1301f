/*
 * Wraps one payment account record as a selectable form row that shows a logo, an IBAN, a platform
 * name and, once loaded, a label text and an amount. The label is loaded lazily. The first read
 * stores a placeholder and invokes onActive, so outside code can fetch the data and push it back
 * through update, which then notifies subscribers. Selection and enablement are not stored in the
 * row. Both are read from the SelectionHolder passed in, and that holder is shared by the rows of
 * a group, so isSelected compares the holder's current selection with this row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.FinancialPlatformDTO;
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO;

import java.math.BigDecimal;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createBankAccount$1
        + 2 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        *L
        1#1,352:1
        86#2,2:353
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createBankAccount$1
        *L
        93#1:353,2
        *E
        """)
public final class BankAccountItem implements
        AccountLabeled,
        Updatable,
        Named,
        CompanyHolder2,
        Enableable2,
        Subscribable,
        AmountSource,
        Loadable {

    /**
     * Shared with the sibling rows. isSelected reads its selection, and isEnabled uses it only
     * when it also implements Enableable2.
     */
    private final SelectionHolder selectionHolder;
    /**
     * Invoked at most once per item, because loadedText is only ever set to non-null values after
     * the first getLabel call.
     */
    private final Function1<FormField, Unit> onActive;
    private final Subscribable.Subscription subscription;

    /**
     * Stays null until update receives an AmountSource. hasAmount tests exactly this, and
     * getAmount reports zero in the meantime.
     */
    private BigDecimal amount;
    /**
     * Null means no load has been requested yet. The placeholder means a load was requested but no
     * text has arrived through update.
     */
    private String loadedText;

    @NotNull
    private final Object dto;

    @NotNull
    private final Image2 logo;

    @NotNull
    private final CharSequence iban;

    @NotNull
    private final CharSequence name;

    public BankAccountItem(
            @NotNull PaymentAccountDTO dto,
            @NotNull Image2 logo,
            @NotNull SelectionHolder selectionHolder,
            @NotNull Function1<? super FormField, Unit> onActive
    ) {
        this.selectionHolder = selectionHolder;
        this.onActive = (Function1<FormField, Unit>) onActive;
        this.subscription = SubscriptionFactory.create();
        this.dto = dto;
        this.logo = logo;
        // A missing IBAN becomes empty text, so getIban never returns null.
        this.iban = StandardExtKt.toStringOrEmpty(dto.getIban());
        FinancialPlatformDTO financialPlatform = dto.getFinancialPlatform();
        // A missing platform or a missing platform name both give an empty name.
        this.name = StandardExtKt.toStringOrEmpty(financialPlatform != null ? financialPlatform.getName() : null);
    }

    @Override
    @NotNull
    public CharSequence getLabel() {
        // The first request marks the item as loading and asks for its data.
        if (this.loadedText == null) {
            // The placeholder is stored before onActive runs, so a getLabel call made again from
            // inside the callback does not request a second load.
            this.loadedText = "N/A";
            this.onActive.invoke(this);
        }
        return StandardExtKt.toStringOrEmpty(this.loadedText);
    }

    @Override
    public void update(@Nullable Object value, boolean notify) {
        // The two type checks are independent, so one value that is both an AmountSource and a
        // CharSequence sets the amount and the label in a single call.
        if (value instanceof AmountSource) {
            this.amount = ((AmountSource) value).getAmount();
        }
        if (value instanceof CharSequence) {
            this.loadedText = value.toString();
        }
        // Passing notify as false lets a caller apply several updates and notify subscribers once
        // at the end.
        if (notify) {
            notifyChanged();
        }
    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull kotlin.jvm.functions.Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        // Delegates to this item's own subscription, which the constructor created, so subscribers
        // of one row are not told about changes to other rows.
        return this.subscription.subscribe(subscription);
    }

    @Override
    @NotNull
    public BigDecimal getAmount() {
        BigDecimal amount2 = this.amount;
        // Null means not loaded yet. For example, before any update the amount reads 0, and after
        // an update carrying 12.50 it reads 12.50.
        return amount2 == null ? BigDecimal.ZERO : amount2;
    }

    @Override
    @NotNull
    public CharSequence getIban() {
        return this.iban;
    }

    @Override
    @NotNull
    public CharSequence getName() {
        return this.name;
    }

    @Override
    @NotNull
    public Object getSource() {
        return this.dto;
    }

    @Override
    public boolean isEnabled() {
        Object selectionHolder2 = this.selectionHolder;
        // A holder that does not implement Enableable2 leaves the row disabled.
        Enableable2 valueHandler = selectionHolder2 instanceof Enableable2 ? (Enableable2) selectionHolder2 : null;
        return valueHandler != null && valueHandler.isEnabled();
    }

    @Override
    @NotNull
    public Image2 getLogo() {
        return this.logo;
    }

    @Override
    public boolean hasAmount() {
        // Tells a loaded amount of zero apart from an amount that has not arrived yet, which
        // getAmount alone cannot do.
        return this.amount != null;
    }

    @Override
    public boolean isSelected() {
        // The class does not override equals, so this is true only when the holder's selection is
        // this very instance.
        return Intrinsics.areEqual(this.selectionHolder.getSelected(), this);
    }

    @Override
    public void notifyChanged() {
        this.subscription.notifyChanged();
    }
}
