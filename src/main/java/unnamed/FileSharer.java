/*
 * Shares one or more file URIs through the system chooser, using whatever activity the retriever
 * currently reports. share picks the file list and optional text from the item, builds a SEND or
 * SEND_MULTIPLE intent, grants read access on every URI to every app that can handle the chooser
 * intent, then launches it. The Boolean result is returned directly rather than through the
 * continuation. It is false when there is no activity, when the item is neither a single-file nor
 * a multi-file item, or when any step throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

@SourceDebugExtension("SMAP\nFileShareableImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileShareableImpl.kt\ncom/example/invoiceapp/v2/presentation/helper/share/FileShareableImpl\n+ 2 StandardExt.kt\ncom/example/invoiceapp/v2/domain/extension/StandardExtKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,78:1\n86#2,2:79\n1#3:81\n1855#4,2:82\n*S KotlinDebug\n*F\n+ 1 FileShareableImpl.kt\ncom/example/invoiceapp/v2/presentation/helper/share/FileShareableImpl\n*L\n28#1:79,2\n61#1:82,2\n*E\n")
public final class FileSharer implements FileShareable {

    @NonNull
    public final ActivityRetriever activityRetriever;

    public FileSharer(@NonNull ActivityRetriever activityRetriever) {
        Intrinsics.checkNotNullParameter(activityRetriever, "activityRetriever");
        this.activityRetriever = activityRetriever;
    }

    @Override
    @MaybeNull
    public Object share(@NonNull ShareableItem item, @NonNull Continuation<? super Boolean> $completion) {
        // The activity serves as the Context for the package query, the permission grants and the
        // launch.
        Context context = this.activityRetriever.findCurrentActivity();
        if (context == null) {
            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
        } else {
            List files;
            if (item instanceof SingleFileItem) {
                files = kotlin.collections.CollectionsKt.listOf(((SingleFileItem) item).getFile());
            } else {
                if (!(item instanceof MultiFileItem)) {
                    return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(false);
                }

                files = ((MultiFileItem) item).getFiles();
            }

            // Text is attached only when the item also implements ShareText and its text is not
            // blank.
            ShareText header = item instanceof ShareText ? (ShareText) item : null;
            CharSequence text = header != null ? header.getText() : null;

            boolean shared;
            try {
                // Exactly one file uses SEND with a single stream; any other count, zero included,
                // uses SEND_MULTIPLE with a list.
                Intent intent = new Intent(files.size() == 1 ? "android.intent.action.SEND" : "android.intent.action.SEND_MULTIPLE");
                if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
                    intent.putExtra("android.intent.extra.TEXT", text);
                }

                intent.setType(item.getMimeType());
                // setFlags replaces any earlier flags, so the read-grant flag is added afterwards
                // with addFlags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (files.size() == 1) {
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) kotlin.collections.CollectionsKt.first(files));
                } else {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", StandardExtKt.toArrayList(files));
                }

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent sendIntent = Intent.createChooser(intent, "Sharing");
                List<ResolveInfo> resInfoList;
                // API 33 and above take the ResolveInfoFlags overload, while older versions take
                // the int-flag overload; both are limited to default-category matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resInfoList = context.getPackageManager().queryIntentActivities(sendIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
                    Intrinsics.checkNotNull(resInfoList);
                } else {
                    resInfoList = context.getPackageManager().queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNull(resInfoList);
                }

                // Let every app offered by the chooser read the shared files.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // The files are treated as Uris here, so each element must be a Uri.
                    for (Uri address : (List<Uri>) files) {
                        context.grantUriPermission(packageName, address, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }

                // A true result means the chooser was started, not that the user finished sharing.
                context.startActivity(sendIntent);
                shared = true;
            } catch (Exception e) {
                e.printStackTrace();
                shared = false;
            }

            return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(shared);
        }
    }
}
