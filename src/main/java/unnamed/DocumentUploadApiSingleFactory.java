/*
 * Turns the scope's Retrofit instance into a DocumentUploadApi. invoke resolves Retrofit from the
 * Koin scope and lets Retrofit generate an implementation of the DocumentUploadApi interface.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$20\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$20\n*L\n111#1:207,5\n*E\n")
public final class DocumentUploadApiSingleFactory extends Lambda<DocumentUploadApi> implements Function2<Scope, ParametersHolder, DocumentUploadApi> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final DocumentUploadApiSingleFactory INSTANCE = new DocumentUploadApiSingleFactory();

   public DocumentUploadApiSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final DocumentUploadApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Retrofit.create validates the interface and returns a proxy whose calls go through that
      // Retrofit's base URL and converters.
      Object service = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(DocumentUploadApi.class);
      // Verifies that the Java call did not yield null before it is returned as a non-null Kotlin
      // value; the message names the call that produced it.
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (DocumentUploadApi)service;
   }
}
