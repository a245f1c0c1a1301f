/*
 * Koin scoped-definition callback that builds a ChangeCurrencyDocumentDetailsCase from two
 * collaborators. invoke null-checks both arguments, takes DocumentDetailsRepository from the scope
 * ScopeProvider returns for OwnerKeys.DocumentDetails.name() and
 * UpdateActiveSaleDetailsFieldsFacade from $this$scoped, then passes them to the constructor in
 * that order.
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

/**
 * One shared stateless INSTANCE; super(2) matches the two invoke arguments.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$37\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$37\n*L\n1427#1:1712\n1427#1:1713,5\n1428#1:1718,5\n*E\n")
public final class ActiveDocChangeCurrencyFactory extends Lambda<ChangeCurrencyDocumentDetailsCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ChangeCurrencyDocumentDetailsCase> {
   public static final ActiveDocChangeCurrencyFactory INSTANCE = new ActiveDocChangeCurrencyFactory();

   public ActiveDocChangeCurrencyFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ChangeCurrencyDocumentDetailsCase invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      // If the DocumentDetails scope has no DocumentDetailsRepository definition, Koin's get
      // throws before the second lookup runs, so no case is built.
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
      // The lookup uses no qualifier and no parameters, so the unqualified definition of this type
      // that $this$scoped can reach is the one used.
      UpdateActiveSaleDetailsFieldsFacade countryFieldsUpdater = (UpdateActiveSaleDetailsFieldsFacade)$this$scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveSaleDetailsFieldsFacade.class), null, null);
      return new ChangeCurrencyDocumentDetailsCase(documentDetailsRepository, countryFieldsUpdater);
   }
}
