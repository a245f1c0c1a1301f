/*
 * Fills a Koin module with the attachment feature: an AttachmentApi singleton in the root scope
 * and, under a scope keyed by the Object type, one AttachmentRepository per scope, fresh get,
 * download and remove cases on each request, and one upload case per scope that is closed with it.
 * configure registers them in order and finally records the scope qualifier; invoke is the
 * Function1 entry the module builder calls. Within one scope the get, remove and upload cases
 * share the same repository, which in turn uses the shared API.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,68:1\n103#2,6:69\n109#2,5:96\n92#2,2:101\n160#2:131\n161#2,2:148\n160#2:155\n161#2,2:172\n160#2:204\n161#2,2:221\n94#2,2:223\n201#3,6:75\n207#3:95\n226#3:108\n227#3:123\n216#3:132\n217#3:147\n216#3:156\n217#3:171\n226#3:180\n227#3:195\n216#3:205\n217#3:220\n105#4,14:81\n105#4,14:109\n105#4,14:133\n105#4,14:157\n105#4,14:181\n105#4,14:206\n32#5,5:103\n37#5,2:124\n41#5,5:126\n41#5,5:150\n36#5:179\n37#5,2:196\n41#5,5:199\n25#6,5:174\n30#6:198\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1\n*L\n17#1:69,6\n17#1:96,5\n19#1:101,2\n22#1:131\n22#1:148,2\n34#1:155\n34#1:172,2\n58#1:204\n58#1:221,2\n19#1:223,2\n17#1:75,6\n17#1:95\n20#1:108\n20#1:123\n22#1:132\n22#1:147\n34#1:156\n34#1:171\n44#1:180\n44#1:195\n58#1:205\n58#1:220\n17#1:81,14\n20#1:109,14\n22#1:133,14\n34#1:157,14\n44#1:181,14\n58#1:206,14\n20#1:103,5\n20#1:124,2\n22#1:126,5\n34#1:150,5\n44#1:179\n44#1:196,2\n58#1:199,5\n44#1:174,5\n44#1:198\n*E\n")
public final class AttachmentModuleDefinition extends Lambda implements Function1 {
    // Handed to ModuleDSLKt.module by AttachmentModule; the class holds no fields, so each call
    // acts only on the Module passed in.
    public static final AttachmentModuleDefinition INSTANCE = new AttachmentModuleDefinition();

    public AttachmentModuleDefinition() {
        super(1);
    }

    public final void configure(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Singleton API client in the root scope
        SingleAttachmentApiFactory apiDefinition = SingleAttachmentApiFactory.INSTANCE;
        // The root scope qualifier puts the API in the root scope, which every other scope falls
        // back to when resolving it.
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        List apiSecondaryTypes = CollectionsKt.emptyList();
        // Null means no extra qualifier, and the empty secondary-type list means the API is found
        // only when asked for as AttachmentApi.
        BeanDefinition apiBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AttachmentApi.class), null, apiDefinition, singleton, apiSecondaryTypes);
        SingleInstanceFactory apiFactory = new SingleInstanceFactory<>(apiBean);
        // Indexing under type, qualifier and scope is what makes a definition resolvable; the
        // factory object alone registers nothing.
        module.indexPrimaryType(apiFactory);
        // AttachmentModule builds the module with createdAtStart false, so through it this branch
        // is skipped and the API is created on first request.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(apiFactory);
        }
        new KoinDefinition<>(module, apiFactory);

        // Definitions below resolve only from scopes whose qualifier is this type qualifier for
        // Object.
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // Every scopeDsl.getModule() call below returns this same module, so all definitions land
        // in it.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, module);

        ScopedAttachmentRepositoryFactory repositoryDefinition = ScopedAttachmentRepositoryFactory.INSTANCE;
        Qualifier repositoryScope = scopeDsl.getScopeQualifier();
        Kind scoped = Kind.Scoped;
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        // Scoped kind gives one AttachmentRepository per scope instance, reused by each case
        // resolved there and dropped when the scope closes.
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, repositoryDefinition, scoped, repositorySecondaryTypes);
        ScopedInstanceFactory repositoryFactory = new ScopedInstanceFactory<>(repositoryBean);
        // Scoped and factory definitions get no eager-creation check, as they are only built
        // inside an open scope.
        scopeDsl.getModule().indexPrimaryType(repositoryFactory);
        new KoinDefinition<>(scopeDsl.getModule(), repositoryFactory);

        DocumentDetailsGetAttachmentsFactory getAttachmentsDefinition = DocumentDetailsGetAttachmentsFactory.INSTANCE;
        Module getAttachmentsModule = scopeDsl.getModule();
        Qualifier getAttachmentsScope = scopeDsl.getScopeQualifier();
        // Factory kind, reused for download and remove, makes FactoryInstanceFactory build a new
        // case on every request and keep none.
        Kind factory = Kind.Factory;
        List getAttachmentsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition getAttachmentsBean = new BeanDefinition<>(getAttachmentsScope, Reflection.getOrCreateKotlinClass(GetAttachmentsCase.class), null, getAttachmentsDefinition, factory, getAttachmentsSecondaryTypes);
        FactoryInstanceFactory getAttachmentsFactory = new FactoryInstanceFactory<>(getAttachmentsBean);
        getAttachmentsModule.indexPrimaryType(getAttachmentsFactory);
        new KoinDefinition<>(getAttachmentsModule, getAttachmentsFactory);

        // Download follows the same factory pattern as the get case, with DownloadAttachmentCase
        // as its primary type.
        DocumentDetailsDownloadAttachmentFactory downloadDefinition = DocumentDetailsDownloadAttachmentFactory.INSTANCE;
        Module downloadModule = scopeDsl.getModule();
        Qualifier downloadScope = scopeDsl.getScopeQualifier();
        List downloadSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition downloadBean = new BeanDefinition<>(downloadScope, Reflection.getOrCreateKotlinClass(DownloadAttachmentCase.class), null, downloadDefinition, factory, downloadSecondaryTypes);
        FactoryInstanceFactory downloadFactory = new FactoryInstanceFactory<>(downloadBean);
        downloadModule.indexPrimaryType(downloadFactory);
        new KoinDefinition<>(downloadModule, downloadFactory);

        // Scoped upload case that is closed together with its scope
        CloseableUploadAttachmentFactory uploadDefinition = CloseableUploadAttachmentFactory.INSTANCE;
        Qualifier uploadScope = scopeDsl.getScopeQualifier();
        List uploadSecondaryTypes = CollectionsKt.emptyList();
        // Scoped rather than factory, so a scope holds one upload case, and any state in it, for
        // the scope's whole life.
        BeanDefinition uploadBean = new BeanDefinition<>(uploadScope, Reflection.getOrCreateKotlinClass(UploadAttachmentCase.class), null, uploadDefinition, scoped, uploadSecondaryTypes);
        ScopedInstanceFactory uploadFactory = new ScopedInstanceFactory<>(uploadBean);
        scopeDsl.getModule().indexPrimaryType(uploadFactory);
        // When the scope closes and drops the instance, AutoCloseableCloser closes the case if it
        // implements AutoCloseable.
        org.koin.dsl.DefinitionBindingKt.onClose(new KoinDefinition<>(scopeDsl.getModule(), uploadFactory), AutoCloseableCloser.INSTANCE);

        DocumentDetailsRemoveAttachmentFactory removeDefinition = DocumentDetailsRemoveAttachmentFactory.INSTANCE;
        Module removeModule = scopeDsl.getModule();
        Qualifier removeScope = scopeDsl.getScopeQualifier();
        List removeSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition removeBean = new BeanDefinition<>(removeScope, Reflection.getOrCreateKotlinClass(RemoveAttachmentCase.class), null, removeDefinition, factory, removeSecondaryTypes);
        FactoryInstanceFactory removeFactory = new FactoryInstanceFactory<>(removeBean);
        removeModule.indexPrimaryType(removeFactory);
        new KoinDefinition<>(removeModule, removeFactory);

        // Adding the qualifier to the module's scope set declares this scope kind to Koin when the
        // module is loaded, alongside the scoped definitions indexed above.
        module.getScopes().add(scopeQualifier);
    }

    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }
}
