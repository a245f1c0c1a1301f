package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of the supplier screens (SupplierActivityBase.getViewModel): resolved from the
 * screen's scope with its field bindings and kept in the activity's ViewModelStore. The screens
 * do their work through the supplier cases of that scope, so it holds nothing of its own.
 */
class SupplierViewModel : ViewModel()
