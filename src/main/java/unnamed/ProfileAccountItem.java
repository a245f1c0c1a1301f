/*
 * Form row for a profile account, with a name taken from the record and a logo. Like
 * BankAccountItem, it reads selection and enablement from the shared SelectionHolder. Unlike bank
 * rows, it has no amount, no label and no subscription, and update goes to the Updatable default
 * implementation. Because it is a ProfileAccount, createCheckableAccount gives it a checkable item
 * that is never enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.ProfileAccountDTO;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createProfileAccount$1
        + 2 StandardExt.kt
        com/dradenix/billtobox/v2/domain/extension/StandardExtKt
        *L
        1#1,352:1
        86#2,2:353
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createProfileAccount$1
        *L
        66#1:353,2
        *E
        """)
public final class ProfileAccountItem implements ProfileAccount,
        Updatable,
        Named,
        CompanyHolder2,
        Enableable2 {
    private final SelectionHolder selectionHolder;

    @NotNull
    private final Object dto;

    @NotNull
    private final Image2 logo;

    @NotNull
    private final CharSequence name;

    public ProfileAccountItem(
            @NotNull ProfileAccountDTO dto,
            @NotNull Image2 logo,
            @NotNull SelectionHolder selectionHolder
    ) {
        this.selectionHolder = selectionHolder;
        this.dto = dto;
        this.logo = logo;
        // A missing name becomes empty text.
        this.name = StandardExtKt.toStringOrEmpty(dto.getName());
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
        Enableable2 valueHandler = selectionHolder2 instanceof Enableable2 ? (Enableable2) selectionHolder2 : null;
        // A holder that does not implement Enableable2 leaves the row disabled.
        return valueHandler != null && valueHandler.isEnabled();
    }

    @Override
    @NotNull
    public Image2 getLogo() {
        return this.logo;
    }

    @Override
    public boolean isSelected() {
        // True only when the holder's selection is this instance, because equals is not
        // overridden.
        return Intrinsics.areEqual(this.selectionHolder.getSelected(), this);
    }

    @Override
    public void update(@Nullable Object value, boolean notify) {
        Updatable.UpdatableDefaults.defaultUpdate(this, value, notify);
    }
}
