package com.dradenix.billtobox.activities.tabnavigation


import kotlin.reflect.KClass
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition
import kotlin.jvm.internal.Lambda
/** Deferred lookup of [clazz] with [qualifier] and [parameters] through [scopeOwner]. */
public class ScopeLookupInvokerD(
  val scopeOwner: KoinScopeComponent,
  val clazz: KClass<*>,
  val qualifier: Qualifier?,
  val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * scopeOwner.scope runs on each invoke, not at construction, so the lookup happens only when
   * called.
   */
  public override operator fun invoke(): Any? {
    return scopeOwner.scope.get(clazz, qualifier, parameters)
  }
}
