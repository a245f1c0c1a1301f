/*
 * Use case that shares XML content through the inherited doShare. The four overrides hand the base
 * class its collaborators: getEncoder returns fileManager, getSender fileShareable, getDownloader
 * httpClient and getUriProvider uriFactory. shareXmlFile picks a file name, then passes the
 * repository's content, the argument URL, that name and the text/xml MIME type to doShare.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.Continuation;

@SourceDebugExtension({"SMAP\nShareXMLFileCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareXMLFileCase.kt\ncom/example/invoices/v2/domain/usecase/sharing/ShareXMLFileCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,25:1\n1#2:26\n*E\n"})
public final class ShareXmlFileCase extends ShareCase {
    public final @NotNull FileViewerArgs args;
    public final @NotNull DynamicHttpClient httpClient;
    public final @NotNull FileShareable fileShareable;
    public final @NotNull FileManager fileManager;
    public final @NotNull UriFactory uriFactory;
    public final @NotNull FileViewerRepo xmlRepo;

    public ShareXmlFileCase(@NotNull FileViewerArgs args, @NotNull DynamicHttpClient httpClient, @NotNull FileShareable fileShareable, @NotNull FileManager fileManager, @NotNull UriFactory uriFactory, @NotNull FileViewerRepo xmlRepo) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(fileShareable, "fileShareable");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        Intrinsics.checkNotNullParameter(uriFactory, "uriFactory");
        Intrinsics.checkNotNullParameter(xmlRepo, "xmlRepo");
        this.args = args;
        this.httpClient = httpClient;
        this.fileShareable = fileShareable;
        this.fileManager = fileManager;
        this.uriFactory = uriFactory;
        this.xmlRepo = xmlRepo;
    }

    @Override
    public @NotNull FileManager getEncoder() {
        return this.fileManager;
    }

    @Override
    public @NotNull FileShareable getSender() {
        return this.fileShareable;
    }

    @Override
    public @NotNull DynamicHttpClient getDownloader() {
        return this.httpClient;
    }

    @Override
    public @NotNull UriFactory getUriProvider() {
        return this.uriFactory;
    }

    public final @Nullable Object shareXmlFile(@NotNull Continuation<? super Unit> continuation) {
        String fileName = this.args.getFileName();
        // isBlank covers empty and whitespace-only names, so both fall through to the generated
        // name.
        if (kotlin.text.StringsKt.isBlank(fileName)) {
            fileName = null;
        }
        // Fall back to a timestamp-based name when no usable file name is given
        if (fileName == null) {
            // Gives a name made of the current millisecond count followed by .xml.
            fileName = System.currentTimeMillis() + ".xml";
        }
        Object doShare = doShare(this.xmlRepo.getContent(), this.args.getUrl(), fileName, "text/xml", continuation);
        // Suspend convention: the suspended marker is passed up so the coroutine can resume later;
        // any other result completes the call with Unit.
        return doShare == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? doShare : Unit.INSTANCE;
    }
}
