package unnamed;

/**
 * The checked state a checkbox field shows (a customer's attach-PDF / attach-e-fff flags, the
 * bank e-invoicing and direct-payment checkboxes, a selected brand); readers test for it with
 * instanceof and read isChecked.
 */
public interface CheckboxFieldValue {
    boolean isChecked();
}
