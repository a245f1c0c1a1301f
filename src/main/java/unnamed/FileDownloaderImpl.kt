/*
 * Downloads a file over HTTP with Android's DownloadManager and suspends until that download's
 * completion broadcast says whether it worked. The request sends identification and bearer-token
 * headers and saves the file under its title in the public Downloads folder. A one-off receiver
 * matches the broadcast to the enqueued id and reads the status back from DownloadManager. On
 * success the file is passed to the media scanner; on failure the download entry is removed.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FileDownloaderImpl(
    private val context: Context,
) : FileDownloader {
    private val enabled = true

    override suspend fun download(
        url: CharSequence,
        title: CharSequence,
        identification: String,
        token: String,
    ): Boolean {
        // The title is also the file name, so "report.pdf" is saved as Downloads/report.pdf, and
        // scanDownloadedFile later rebuilds the same path from it.
        val destination = title.toString()
        val request = DownloadManager.Request(Uri.parse(url.toString()))
            .setTitle(destination)
            .setDescription("Downloading")
            .addRequestHeader(DocumentUrls.identificationPath, identification)
            .addRequestHeader(DocumentUrls.authorizationHeader, "Bearer $token")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destination)
        // setRequiresCharging exists only from API level N, so these extra settings are applied on
        // newer devices only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresCharging(false)
                .setAllowedOverMetered(true)
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloadManager.enqueue(request)

        // When this flag is off, the download is still enqueued, but the call returns true without
        // waiting for the result.
        if (!enabled) {
            return true
        }

        // The receiver unregisters itself before handling the status, so it reacts to at most one
        // matching broadcast. Success resumes with true and failure with false.
        return suspendCancellableCoroutine { continuation ->
            val receiver = createDownloadReceiver(id) { completedReceiver, status ->
                unregisterReceiver(completedReceiver)
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        scanDownloadedFile(destination)
                        continuation.resume(true)
                    }

                    DownloadManager.STATUS_FAILED -> {
                        downloadManager.remove(id)
                        continuation.resume(false)
                    }
                }
            }
            // The cancellation handler is set before registration, so a cancelled wait also
            // unregisters the receiver.
            continuation.invokeOnCancellation {
                unregisterReceiver(receiver)
            }
            // ACTION_DOWNLOAD_COMPLETE is sent for every DownloadManager download, which is why
            // the receiver compares ids.
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    private fun createDownloadReceiver(
        downloadId: Long,
        onComplete: (BroadcastReceiver, Int) -> Unit,
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // A missing extra gives -1, which is compared with the enqueued id like any other
                // value.
                val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == completedId) {
                    onComplete(this, getDownloadStatus(completedId))
                }
            }
        }
    }

    private fun getDownloadStatus(downloadId: Long): Int {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val downloader = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor = downloader.query(query)
        // The status counts as failed unless the query returns a row with a status column. For
        // example, an entry that no longer exists produces an empty cursor and STATUS_FAILED.
        var status = DownloadManager.STATUS_FAILED
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            if (columnIndex >= 0) {
                status = cursor.getInt(columnIndex)
            }
        }
        cursor.close()
        return status
    }

    private fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Any exception, such as unregistering a receiver that was never registered, is swallowed,
        // so callers need not track whether registration happened.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Throwable) {
        }
    }

    private fun scanDownloadedFile(fileName: String) {
        // This rebuilds the path that setDestinationInExternalPublicDir used so the media scanner
        // indexes the new file. The scan callback is ignored.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ ->
            // no-op
        }
    }
}
