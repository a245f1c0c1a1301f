package unnamed

import androidx.annotation.DimenRes

// What a form row (ItemFieldValueViewHolder) asks of its item to style itself: its value in bold,
// the error mark, the dropdown arrow, and its margins above and below.

/** A row whose value shows in bold. */
interface BoldItem

/** A row marked with the error sign (its value is missing or wrong). */
interface ErrorItem

/** A row whose value is picked from a list: it shows the dropdown arrow. */
interface DropdownItem

/** A row with its own margins above and below (dimension resources; 0: none). */
interface VerticalMarginItem {
    @DimenRes fun topMarginRes(): Int
    @DimenRes fun bottomMarginRes(): Int
}
