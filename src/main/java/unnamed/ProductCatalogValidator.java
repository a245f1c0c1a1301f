/*
 * Gets the form components from a ComponentStore and returns them only if all pass validation,
 * otherwise null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSaveProductCatalogCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SaveProductCatalogCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/productcatalog/SaveProductCatalogCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,19:1\n1774#2,3:20\n1777#2:25\n86#3,2:23\n*S KotlinDebug\n*F\n+ 1 SaveProductCatalogCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/productcatalog/SaveProductCatalogCase\n*L\n13#1:20,3\n13#1:25\n13#1:23,2\n*E\n")
public final class ProductCatalogValidator {

    @NotNull
    public final ComponentStore componentsRepo;

    public ProductCatalogValidator(@NotNull ComponentStore componentsRepo) {
        Intrinsics.checkNotNullParameter(componentsRepo, "componentsRepo");
        this.componentsRepo = componentsRepo;
    }

    // Returns the components only when every one of them is Validatable and valid
    @Nullable
    public final List<FormField> getValidatedComponents() {
        // Counts components that implement Validatable and return true from validate. validate
        // runs on every Validatable component, even after one has failed. Components that are not
        // Validatable are never counted, so any such component makes the count fall short.
        List<FormField> components = componentsRepo.getComponents();
        int count = 0;
        for (FormField formField : components) {
            Validatable validatable = formField instanceof Validatable ? (Validatable) formField : null;
            // Throws through CollectionsKt.throwCountOverflow if the counter wraps below zero.
            if ((validatable != null && validatable.validate()) && ++count < 0) CollectionsKt.throwCountOverflow();

        }
        // An empty list gives 0 == 0 and is returned as is; three components with two valid give 2
        // != 3 and null.
        if (count != components.size()) {
            return null;
        } else {
            return components;
        }
    }
}
