/*
 * Returns the CommunityData held by the AppConfig in Koin's global root scope, looking AppConfig
 * up again on every call. Koin must already be started with an AppConfig definition.
 */
package com.dradenix.billtobox.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

import unnamed.AppConfig;

public final class CommunityFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CommunityData getCommunity() {
            return ((AppConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).getCommunity();
        }
    }
}
