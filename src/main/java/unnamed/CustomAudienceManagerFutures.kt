/*
 * Exposes custom-audience join and leave operations as Guava ListenableFutures for Java callers.
 * The factory asks CustomAudienceManagerImpl.create for a manager and wraps it in the private
 * implementation. That implementation runs each suspend call in its own coroutine on
 * Dispatchers.Default and turns the resulting Deferred into a future.
 */
package unnamed

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class CustomAudienceManagerFutures {
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun joinCustomAudienceAsync(request: JoinCustomAudienceRequest): ListenableFuture<Unit?>

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
    abstract fun leaveCustomAudienceAsync(request: LeaveCustomAudienceRequest): ListenableFuture<Unit?>

    /** Implementation for API extension 4.  */
    private class Api33Ext4JavaImpl(
        private val delegate: CustomAudienceManagerImpl?
    ) : CustomAudienceManagerFutures() {

        @DoNotInline
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
        override fun joinCustomAudienceAsync(
            request: JoinCustomAudienceRequest
        ): ListenableFuture<Unit?> {
            // A new scope is created for each call and is tied to no lifecycle; failures of the
            // delegate surface through the returned future.
            return CoroutineScope(Dispatchers.Default).async {
                // Not null here, since the only construction is in the factory, with a non-null
                // manager.
                delegate!!.joinCustomAudience(request)
            }.asListenableFuture()
        }

        @DoNotInline
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_CUSTOM_AUDIENCE")
        override fun leaveCustomAudienceAsync(
            request: LeaveCustomAudienceRequest
        ): ListenableFuture<Unit?> {
            return CoroutineScope(Dispatchers.Default).async {
                delegate!!.leaveCustomAudience(request)
            }.asListenableFuture()
        }
    }

    companion object {
        @JvmStatic
        fun a(context: Context): CustomAudienceManagerFutures? {
            // Returns null when no manager can be created for this context, so callers must handle
            // a missing implementation.
            val customAudienceManager = CustomAudienceManagerImpl.create(context)
            return customAudienceManager?.let { manager->
                Api33Ext4JavaImpl(manager)
            }
        }
    }
}
