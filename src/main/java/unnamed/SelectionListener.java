/*
 * Reports a chosen Country through onFirstSelected and a chosen Currency through onSecondSelected,
 * both arguments marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.dradenix.billtobox.models.Country;
import com.dradenix.billtobox.models.Currency;

public interface SelectionListener {
    void onFirstSelected(@NonNull Country country);
    void onSecondSelected(@NonNull Currency currency);
}
