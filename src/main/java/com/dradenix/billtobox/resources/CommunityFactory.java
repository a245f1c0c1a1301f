package com.dradenix.billtobox.resources;

import unnamed.AppConfig;
import unnamed.DefaultConstructorMarker;
import unnamed.KoinApplicationKt;
import unnamed.Reflection;

public final class CommunityFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the community from the AppConfig in the Koin root scope on every call. Koin must
         * already be started.
         */
        public final CommunityData getCommunity() {
            return ((AppConfig) KoinApplicationKt.getKoinApplication().getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).getCommunity();
        }
    }
}
