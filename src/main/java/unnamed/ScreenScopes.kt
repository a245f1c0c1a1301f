package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * A feature module whose screen scope's type the decompiler erased to Any (`scope<Any> { }`), with
 * that scope's definitions declared in the scopes of the screens that look them up instead (a
 * fragment's own scope, `fragmentScope()`, or a shared owner scope, `named(OwnerKeys.X.name)`).
 * Its root definitions stay in the root.
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun screenModule(declaration: Function1<*, *>, vararg screens: Qualifier): Module {
    val source = module(false, declaration as Module.() -> Unit)
    val erased = TypeQualifier(Any::class)
    return module {
        for (factory in source.mappings.values.distinct()) {
            val bean = factory.beanDefinition
            if (bean.scopeQualifier != erased) {
                indexPrimaryType(factory)
                indexSecondaryTypes(factory)
                continue
            }
            for (screen in screens) {
                val moved = BeanDefinition(screen, bean.primaryType, bean.qualifier, bean.definition, bean.kind, bean.secondaryTypes)
                val instance = if (bean.kind == Kind.Scoped) ScopedInstanceFactory(moved) else FactoryInstanceFactory(moved)
                indexPrimaryType(instance)
                indexSecondaryTypes(instance)
            }
        }
    }
}
