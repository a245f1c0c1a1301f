package unnamed

import org.koin.core.component.KoinScopeComponent

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import kotlinx.coroutines.launch

class PeppolActivityDelegate(
    private val scopeOwner: KoinScopeComponent,
    private val fieldBinding: FieldLookup,
) {
    // Owner-bound types are resolved through the host, everything else through a plain lazy scope lookup
    private val peppolViewModel: PeppolViewModel by run {
        // A lambda, so scopeParameters runs only when the view model is first resolved.
        val parameters = { scopeParameters(fieldBinding) }
        val clazz = PeppolViewModel::class
        // The host-bound path needs both an owner-bound type and a ScopeHost owner.
        if ((OwnerBound::class.java.isAssignableFrom(clazz.java) || OwnerBoundService::class.java.isAssignableFrom(clazz.java)) &&
            scopeOwner is ScopeHost
        ) {
            hostBoundLazy(scopeOwner) { scopeOwner.scope.get<PeppolViewModel>(clazz, null, parameters) }
        } else {
            lazy { scopeOwner.scope.get<PeppolViewModel>(clazz, null, parameters) }
        }
    }

    private val userViewModel: UserViewModel by run {
        val parameters = { scopeParameters(fieldBinding) }
        val clazz = UserViewModel::class
        if ((OwnerBound::class.java.isAssignableFrom(clazz.java) || OwnerBoundService::class.java.isAssignableFrom(clazz.java)) &&
            scopeOwner is ScopeHost
        ) {
            hostBoundLazy(scopeOwner) { scopeOwner.scope.get<UserViewModel>(clazz, null, parameters) }
        } else {
            lazy { scopeOwner.scope.get<UserViewModel>(clazz, null, parameters) }
        }
    }

    fun bindInviteViews() {
        // Throws ClassCastException unless the owner is a ComponentActivity; groupOpenPeppol must
        // already be in its content view.
        val activity = scopeOwner as ComponentActivity
        activity.findViewById<View>(R.id.groupOpenPeppol).apply {
            findViewById<TextView>(R.id.btnRegister).apply {
                text = activity.resources.getString(R.string.invite)
                setOnClickListener {
                    // The launch is tied to the activity lifecycle, and the first click resolves
                    // the lazy view model.
                    activity.lifecycleScope.launch { userViewModel.invite() }
                }
            }

            findViewById<View>(R.id.btnMoreDetails).apply {
                setOnClickListener {
                    activity.lifecycleScope.launch { peppolViewModel.openMoreDetails() }
                }
            }
        }
    }
}
