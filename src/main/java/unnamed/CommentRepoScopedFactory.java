/*
 * Assembles a CommentRepo inside a Koin scope. It resolves CommentApi,
 * SuggestionCommentRepository, UserService and Md5Hasher by type and passes them to the
 * constructor in that order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$13\n*L\n169#1:207,5\n*E\n")
public final class CommentRepoScopedFactory extends Lambda<CommentRepo> implements Function2<Scope, ParametersHolder, CommentRepo> {
   /**
    * One stateless instance, on which Koin can call invoke any number of times.
    */
   public static final CommentRepoScopedFactory INSTANCE = new CommentRepoScopedFactory();

   public CommentRepoScopedFactory() {
      // Tells the Kotlin runtime this lambda takes two arguments.
      super(2);
   }

   @Override
   @NotNull
   public final CommentRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each lookup uses no qualifier, so it gets the default definition of that type. A new
      // CommentRepo is created on every invoke; whether that instance is reused depends on how
      // Koin registered the factory.
      return new CommentRepo((CommentApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(CommentApi.class), null, null), (SuggestionCommentRepository)$this$scoped.get(Reflection.getOrCreateKotlinClass(SuggestionCommentRepository.class), null, null), (UserService)$this$scoped.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (Md5Hasher)$this$scoped.get(Reflection.getOrCreateKotlinClass(Md5Hasher.class), null, null));
   }
}
