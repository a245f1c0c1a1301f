package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** A route to a screen (fragment) that NavigationActivity or a NavigatorOwner shows. */
interface Navigable {
    fun getFragmentClass(): KClass<out Fragment>
}
