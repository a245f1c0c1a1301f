package unnamed;

/**
 * Builds a ShareFileCase from six dependencies, each looked up by class in $this$factory.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$1\n*L\n423#1:1712,5\n*E\n")
public final class SharingFactory
extends ip6<ShareFileCase>
implements zu4<lga, ln8, ShareFileCase> {

    public static final SharingFactory INSTANCE = new SharingFactory();

    public SharingFactory() {
        super(2);
    }

    @Override
    @w68
    public final ShareFileCase invoke(@w68 lga $this$factory, @w68 ln8 it) {
        t76.p($this$factory, "$this$factory");
        t76.p(it, "it");
        // ImageSharer below uses four of the same types in a different order. Each constructor's
        // own parameter order decides the order here. The parameter it is unused.
        return new ShareFileCase((DynamicHttpClient)$this$factory.o(jv9.d(DynamicHttpClient.class), null, null), (FileShareable)$this$factory.o(jv9.d(FileShareable.class), null, null), (FileManager)$this$factory.o(jv9.d(FileManager.class), null, null), (UriFactory)$this$factory.o(jv9.d(UriFactory.class), null, null), (FileViewerArgs)$this$factory.o(jv9.d(FileViewerArgs.class), null, null), (XmlRepository)$this$factory.o(jv9.d(XmlRepository.class), null, null));
    }
}
