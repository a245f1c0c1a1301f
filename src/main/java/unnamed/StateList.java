/*
 * Shared list of all form rows that also carries form-wide state: the selected source, an enabled
 * flag, a title, an error summary and a validity check. Factory-built rows read it, with
 * DocumentPaymentItem using it for enablement and TotalInfoField for totals. update copies the
 * selection, the enabled flag and the title from any value that implements the matching interface.
 * Subscribers are told about changes through notifyChanged, which sort also calls. The overrides
 * that take Object reject arguments that are not a FormField before delegating to ArrayList.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.domain.model.KeyText;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createState$1
        + 2 _Collections.kt
        kotlin/collections/CollectionsKt___CollectionsKt
        + 3 fake.kt
        kotlin/jvm/internal/FakeKt
        + 4 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        *L
        1#1,352:1
        1747#2,3:353
        1747#2,3:356
        1774#2,4:359
        1#3:363
        86#4,2:364
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createState$1
        *L
        323#1:353,3
        324#1:356,3
        331#1:359,4
        348#1:364,2
        *E
        """)
public final class StateList extends ArrayList<FormField> implements Subscribable,
        Updatable,
        SelectionHolder,
        ItemsHolder,
        Enableable2,
        ErrorSummary,
        TitleProvider,
        ProfileSelection,
        SortableList {

    private final DocumentPaymentFactory factory;
    /**
     * A subscription owned by this list, separate from the subscriptions of the rows it holds.
     */
    private final Subscribable.Subscription subscription = SubscriptionFactory.create();
    private Object source;
    private boolean enabled = true;

    private CharSequence title;

    public StateList(DocumentPaymentFactory factory) {
        this.factory = factory;
        // The initial title comes from the resources and stays until update receives a
        // TitleProvider.
        this.title = factory.getAppResources().getString(R.string.we_re_validating_the_documents);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof FormField)) {
            return false;
        }
        return containsItem((FormField) obj);
    }

    public int getCount() {
        // Calls super.size, because size() is overridden to call this method and calling size()
        // here would recurse without end.
        return super.size();
    }

    public final FormField removeAt(int i) {
        // Removes by index through ArrayList, unlike remove(Object), which removes by value.
        return removeItemAt(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof FormField)) {
            return -1;
        }
        return indexOfItem((FormField) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof FormField)) {
            return -1;
        }
        return lastIndexOfItem((FormField) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof FormField)) {
            return false;
        }
        return removeItem((FormField) obj);
    }

    @Override
    public void update(@Nullable Object value, boolean notify) {
        // The three checks are independent, so a value implementing several of these interfaces,
        // such as another StateList, updates all of the matching fields.
        if (value instanceof SelectionHolder) {
            setSource(((SelectionHolder) value).getSelected());
        }
        if (value instanceof Enableable2) {
            setEnabled(((Enableable2) value).isEnabled());
        }
        if (value instanceof TitleProvider) {
            setTitle(((TitleProvider) value).getTitle());
        }
        if (notify) {
            notifyChanged();
        }
    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull kotlin.jvm.functions.Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.subscription.subscribe(subscription);
    }

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    @Nullable
    public Object getSelected() {
        // Whatever the last SelectionHolder passed to update had selected, with no check that it
        // is a row of this list.
        return this.source;
    }

    @Override
    @NotNull
    public CharSequence getErrorSummary() {
        // Counts the error texts of all documents.
        int i = 0;
        // Adds up the KeyText entries of every document row. For example, rows with 2 and 1 errors
        // give "3 " followed by the plural string, 1 gives the singular string, and 0 gives empty
        // text.
        for (FormField formField : this) {
            int i2 = 0;
            if (formField instanceof SupplierIbanHolder) {
                for (CharSequence charSequence : ((SupplierIbanHolder) formField).getIbans()) {
                    // The pre-increment check throws if the per-row count overflows int instead of
                    // letting it wrap negative.
                    if (charSequence instanceof KeyText && ++i2 < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            i += i2;
        }
        if (i == 0) {
            return "";
        }
        StringBuilder append = new StringBuilder().append(i).append(' ');
        ValueHandler appResources = this.factory.getAppResources();
        // The singular string is used only for exactly one error.
        if (i == 1) {
            return append.append(appResources.getString(R.string.error)).toString();
        }
        return append.append(appResources.getString(R.string.errors)).toString();
    }

    @Override
    @NotNull
    public CharSequence getTitle() {
        return this.title;
    }

    public boolean containsItem(FormField formField) {
        return super.contains(formField);
    }

    public int indexOfItem(FormField formField) {
        return super.indexOf(formField);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public int lastIndexOfItem(FormField formField) {
        return super.lastIndexOf(formField);
    }

    public boolean removeItem(FormField formField) {
        return super.remove(formField);
    }

    public FormField removeItemAt(int i) {
        return super.remove(i);
    }

    public void setTitle(@NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        title = charSequence;
    }

    public void setEnabled(boolean z) {
        enabled = z;
    }

    public void setSource(@Nullable Object obj) {
        source = obj;
    }

    @Override
    public boolean isAccountChecked() {
        // Only the first CheckableAccount counts. The result is true when there is none or when
        // that first one is checked.
        Object obj = null;
        for (FormField formField : this) {
            if (formField instanceof CheckableAccount) {
                obj = formField;
                break;
            }
        }
        CheckableAccount checkableAccount = (CheckableAccount) obj;
        if (checkableAccount != null && !checkableAccount.isChecked()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isValid() {
        // Valid only when there is at least one document row and at least one PaymentAccount row,
        // and the list is enabled. An empty list is invalid.
        boolean hasDocument = false;
        for (FormField formField : this) {
            if (formField instanceof SupplierIbanHolder) {
                hasDocument = true;
                break;
            }
        }
        if (hasDocument) {
            boolean hasAccount = false;
            for (FormField formField2 : this) {
                if (formField2 instanceof PaymentAccount) {
                    hasAccount = true;
                    break;
                }
            }
            if (hasAccount && isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyChanged() {
        this.subscription.notifyChanged();
    }

    /**
     * The rows keep their order; ComponentStore.sortComponents, run after the form's rows or flags
     * change, tells the subscribers (the shown form).
     */
    @Override
    public void sort() {
        notifyChanged();
    }
}
