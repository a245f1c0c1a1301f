package unnamed;

/**
 * Builds an ImageSharer from seven dependencies, each looked up by class in $this$factory.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$2\n*L\n425#1:1712,5\n*E\n")
public final class SharingAltFactory
extends ip6<ImageSharer>
implements zu4<lga, ln8, ImageSharer> {

    public static final SharingAltFactory INSTANCE = new SharingAltFactory();

    public SharingAltFactory() {
        super(2);
    }

    @Override
    @w68
    public final ImageSharer invoke(@w68 lga $this$factory, @w68 ln8 it) {
        t76.p($this$factory, "$this$factory");
        t76.p(it, "it");
        // The order must follow the ImageSharer constructor, not the ShareFileCase one above.
        // Lookups run left to right and stop at the first failure. The parameter it is unused.
        return new ImageSharer((FileManager)$this$factory.o(jv9.d(FileManager.class), null, null), (FileShareable)$this$factory.o(jv9.d(FileShareable.class), null, null), (DynamicHttpClient)$this$factory.o(jv9.d(DynamicHttpClient.class), null, null), (UriFactory)$this$factory.o(jv9.d(UriFactory.class), null, null), (FileViewerArgs)$this$factory.o(jv9.d(FileViewerArgs.class), null, null), (WindowStatus)$this$factory.o(jv9.d(WindowStatus.class), null, null), (tyc)$this$factory.o(jv9.d(tyc.class), null, null));
    }
}
