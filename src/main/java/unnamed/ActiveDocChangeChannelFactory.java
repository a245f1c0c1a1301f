/*
 * Koin scoped-definition callback that assembles a ChangeChannelCase from seven dependencies.
 * After the null checks on both arguments, DocumentDetailsRepository comes from the scope
 * ScopeProvider returns for OwnerKeys.DocumentDetails.name(), and the other six are resolved by
 * class from $this$scoped with no qualifier and no parameters. The values are handed to the
 * constructor positionally, so their order must match its parameter list.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.usecase.docdetails.ChangeChannelCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless singleton; super(2) gives the Lambda the arity of its two invoke arguments.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$36\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$36\n*L\n1416#1:1712\n1416#1:1713,5\n1417#1:1718,5\n1418#1:1723,5\n1419#1:1728,5\n1420#1:1733,5\n1421#1:1738,5\n1422#1:1743,5\n*E\n")
public final class ActiveDocChangeChannelFactory extends Lambda<ChangeChannelCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ChangeChannelCase> {
   public static final ActiveDocChangeChannelFactory INSTANCE = new ActiveDocChangeChannelFactory();

   public ActiveDocChangeChannelFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ChangeChannelCase invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The owner key becomes a scope id through name(), so every factory that passes
      // OwnerKeys.DocumentDetails asks ScopeProvider for the same id.
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
      PendingActionRepository pendingActionRepository = (PendingActionRepository)$this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
      // The CoroutineScope given to the case is whichever one $this$scoped provides; it is not
      // taken from the document details scope.
      CoroutineScope coroutineScope = (CoroutineScope)$this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      CharSequenceFactory charSequenceFactory = (CharSequenceFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
      // UpdateActiveSaleDetailsFieldsFacade is the type that ActiveDocDetailsCountryFieldsFactory
      // returns; here it is only looked up, and whatever definition $this$scoped holds for that
      // type supplies it.
      UpdateActiveSaleDetailsFieldsFacade countryFieldsUpdater = (UpdateActiveSaleDetailsFieldsFacade)$this$scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveSaleDetailsFieldsFacade.class), null, null);
      CountryChannelsRepo countryChannelsRepository = (CountryChannelsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
      return new ChangeChannelCase(documentDetailsRepository, pendingActionRepository, coroutineScope, charSequenceFactory, countryFieldsUpdater, countryChannelsRepository, textFormatter);
   }
}
