package com.dradenix.billtobox.activities.tabnavigation

import kotlin.jvm.internal.Lambda
import unnamed.sk6
import unnamed.tg9
import unnamed.wjb

/** Deferred lookup of [clazz] with [qualifier] and [parameters] through [scopeOwner]. */
public class ScopeLookupInvokerB(
  val scopeOwner: wjb,
  val clazz: sk6<*>,
  val qualifier: tg9?,
  val parameters: Function0<Any?>?
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * The parameters function is passed on unevaluated; this class never invokes it itself.
   */
  public override operator fun invoke(): Any? {
    return scopeOwner.c().o(clazz, qualifier, parameters)
  }
}
