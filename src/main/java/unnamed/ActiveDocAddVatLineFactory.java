/*
 * Koin scoped-definition callback that assembles an AddVATLineCase from three dependencies. invoke
 * checks both arguments for null, takes DocumentDetailsRepository from the scope ScopeProvider
 * returns for the key OwnerKeys.DocumentDetails.name() rather than from the receiving scope, then
 * takes ActiveDocDetailsFieldsFactory and TextFormatter from $this$scoped and passes all three, in
 * that order, to the constructor.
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
 * Holds no state, so INSTANCE can serve every registration; super(2) records the two-argument
 * arity that Function2 expects.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$13\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$13\n*L\n1233#1:1712\n1233#1:1713,5\n1234#1:1718,5\n1235#1:1723,5\n*E\n")
public final class ActiveDocAddVatLineFactory extends Lambda<AddVATLineCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, AddVATLineCase> {
   public static final ActiveDocAddVatLineFactory INSTANCE = new ActiveDocAddVatLineFactory();

   public ActiveDocAddVatLineFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final AddVATLineCase invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      // The repository comes from the DocumentDetails owner scope, not from $this$scoped, so this
      // works only once that scope can supply DocumentDetailsRepository; otherwise Koin's get
      // throws and no case is built.
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
      ActiveDocDetailsFieldsFactory fieldsFactory = (ActiveDocDetailsFieldsFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(ActiveDocDetailsFieldsFactory.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
      return new AddVATLineCase(documentDetailsRepository, fieldsFactory, textFormatter);
   }
}
