package unnamed

import androidx.annotation.LayoutRes

/** An activity whose content is the layout it is built with. */
abstract class BaseLayoutActivity(@LayoutRes layoutRes: Int) : BaseActivity(layoutRes)
