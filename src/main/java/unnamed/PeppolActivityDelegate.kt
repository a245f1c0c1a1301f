package unnamed

import org.koin.core.component.KoinScopeComponent

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import com.dradenix.billtobox.v2.presentation.helper.lookup

class PeppolActivityDelegate(
    private val scopeOwner: KoinScopeComponent,
    private val fieldBinding: FieldLookup,
) {
    // Owner-bound types are resolved through the host, everything else through a plain lazy scope lookup
    // Both are resolved from the host's scope on first use, with the screen's field bindings.
    private val peppolViewModel: PeppolViewModel by scopeOwner.lookup { parametersOf(fieldBinding) }

    private val inviteViewModel: PeppolInviteViewModel by scopeOwner.lookup { parametersOf(fieldBinding) }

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
                    activity.lifecycleScope.launch { inviteViewModel.invite() }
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
