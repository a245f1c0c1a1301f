package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Content URIs of the app's FileProvider (authority "<package>.fileprovider"). */
class UriFactoryImpl(private val context: Context) : UriFactory {
    override fun toUri(file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
