package unnamed;

import androidx.annotation.NonNull;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Interface for handling menu operations.
 */
public interface MenuHandler {
    /**
     * Called when menu needs to be created.
     */
    void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater);

    /**
     * Handle menu item selection.
     *
     * @param item the selected menu item
     * @return true if selection is handled
     */
    boolean onMenuItemSelected(@NonNull MenuItem item);

    /**
     * Called to prepare the menu.
     *
     * @param menu the created menu
     */
    void onPrepareMenu(@NonNull Menu menu);

    /**
     * Called when menu is being closed.
     *
     * @param menu the menu being closed
     */
    void onMenuClosed(@NonNull Menu menu);
}
