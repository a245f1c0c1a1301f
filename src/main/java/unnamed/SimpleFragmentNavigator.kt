/*
 * Opens fragments by class in one container, so back presses step through earlier screens down to
 * the first.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/** Shows each route in place of the one before, on the fragment manager's own back stack. */
class SimpleFragmentNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator {

    override fun navigate(destination: KClass<out Fragment>, params: Bundle?) {
        // newInstance needs a public no-argument constructor; params become the fragment's
        // arguments.
        val fragment = destination.java.newInstance().apply { arguments = params }
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment, destination.java.name)
        // The first screen, shown into an empty container, goes on no back stack, so pop never
        // empties the container.
        if (fragmentManager.findFragmentById(containerId) != null) {
            transaction.addToBackStack(destination.java.name)
        }
        transaction.commit()
    }

    override fun pop(): Boolean =
        fragmentManager.backStackEntryCount > 0 && fragmentManager.popBackStackImmediate()
}
