package com.dradenix.billtobox.activities.tabnavigation

import kotlin.jvm.internal.Lambda
import unnamed.sk6
import unnamed.tg9
import unnamed.wjb

/** Deferred lookup of [clazz] with [qualifier] and [parameters] through [scopeOwner]. */
public class ScopeLookupInvokerA(
  val scopeOwner: wjb,
  val clazz: sk6<*>,
  val qualifier: tg9?,
  val parameters: Function0<Any?>?
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Each call repeats the lookup; no result is kept here, so nothing is cached between calls.
   */
  public override operator fun invoke(): Any? {
    return scopeOwner.c().o(clazz, qualifier, parameters)
  }
}
