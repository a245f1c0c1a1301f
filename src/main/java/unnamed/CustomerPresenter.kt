package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of the customer screens (CustomerBaseActivity.getPresenter): resolved from the
 * screen's scope with its field bindings and kept in the activity's ViewModelStore. The screens
 * do their work through the customer cases of that scope, so it holds nothing of its own.
 */
class CustomerPresenter : ViewModel()
