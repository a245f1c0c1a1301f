package unnamed

import android.app.Activity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlin.reflect.KClass

/**
 * A route that starts an activity of its own; Router starts it with the routing's bundle or
 * parcel and, for a RequestCodeRouting, for a result.
 */
interface ActivityRouting : Routing {
    fun getActivityClass(): KClass<out Activity>
}
