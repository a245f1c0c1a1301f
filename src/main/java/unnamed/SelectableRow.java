package unnamed;

import org.jetbrains.annotations.NotNull;

/** One recycle-bin row as RecycleBinHolder shows it; checked when it is in the selection. */
public interface SelectableRow extends FormField {

    boolean isChecked();

    @NotNull
    CharSequence getSupplierName();

    @NotNull
    CharSequence getDocumentNumber();

    @NotNull
    CharSequence getDocumentType();

    @NotNull
    CharSequence getDocumentDate();

    @NotNull
    CharSequence getDeletedBy();

    @NotNull
    CharSequence getDeletedDate();

    @NotNull
    CharSequence getDeleteReason();
}
