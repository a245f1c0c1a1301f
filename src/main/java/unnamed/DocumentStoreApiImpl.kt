/*
 * Keeps a default supplier id for each udr under udr/defaultSupplierId in a Firebase Realtime
 * Database node, after making sure the user is signed in. The read turns the Firebase task into a
 * suspending call that returns an empty string when nothing is stored or the read fails.
 */
package unnamed

import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DocumentStoreApiImpl(
    private val firebaseAuthApi: FirebaseAuthApi,
    private val appConfig: AppConfig,
) : DocumentStoreApi {
    /**
     * Resolved once at construction through referenceName, so a base path of "app" gives the root
     * node "app_documents".
     */
    private val documentsReference = Firebase.database
        .getReference(referenceName("documents"))

    override suspend fun setDefaultSupplierId(udr: String, supplierId: String) {
        firebaseAuthApi.ensureSignedIn()
        documentsReference.child(udr).child("defaultSupplierId").setValue(supplierId)
    }

    override suspend fun removeDefaultSupplierId(udr: String) {
        firebaseAuthApi.ensureSignedIn()
        documentsReference.child(udr).child("defaultSupplierId").removeValue()
    }

    override suspend fun getDefaultUploadedSupplierId(udr: String): String {
        firebaseAuthApi.ensureSignedIn()
        return suspendCancellableCoroutine { continuation ->
            documentsReference.child(udr).child("defaultSupplierId").get()
                .addOnSuccessListener { snapshot ->
                    if (continuation.isActive) {
                        val supplierId = snapshot.value?.toString().orEmpty()
                        continuation.resume(supplierId)
                    }
                }
                .addOnCompleteListener {
                    // The complete listener also fires after a success; by then the continuation
                    // has already resumed and is no longer active, so nothing happens. On a failed
                    // read, it resumes with an empty string.
                    if (continuation.isActive) {
                        continuation.resume("")
                    }
                }
        }
    }

    // Prefixes the reference name with the configured base path, joined by "_".
    fun referenceName(name: String): String =
        arrayOf(appConfig.basePath(), name).joinToString("_")
}
