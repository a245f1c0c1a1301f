package unnamed

import android.app.Activity
import android.net.Uri
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlin.reflect.KClass

// The kinds of Routing that Router (and LauncherNavigator) tell apart when they open a route.

/** A route to an activity of its own. */
interface ActivityRouting : Routing {
    fun getActivityClass(): KClass<out Activity>
}

/** A route to content another app shows (ACTION_VIEW). */
interface UriRouting : Routing {
    fun getUri(): Uri
    fun getType(): String?
}
