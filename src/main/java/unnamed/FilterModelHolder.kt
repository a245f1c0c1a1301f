package unnamed

import com.dradenix.billtobox.models.FilterModel

/** Holds the filter applied to a list, null when none is. */
interface FilterModelHolder {
    var filterModel: FilterModel?
}
