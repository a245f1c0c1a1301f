package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import java.util.UUID

/**
 * A document tab's own Koin scope: of the screens' erased type, where the document feature modules
 * (AttachmentModuleDefinition, CommentModuleDefs, DocDetailsModule) keep their cases, readied for
 * the routed document [args] (DocumentScope), and closed with the fragment.
 */
fun Fragment.documentScreenScope(args: () -> DocumentArgs): Lazy<Scope> = lazy {
    val scope = getKoin().createScope(javaClass.simpleName + ":" + UUID.randomUUID(), TypeQualifier(Any::class), this)
    DocumentScope.enter(scope, args())
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = scope.close()
    })
    scope
}
