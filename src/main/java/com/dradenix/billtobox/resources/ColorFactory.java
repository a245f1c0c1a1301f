/*
 * Produces a ColorsModel from the colour scheme of the AppConfig registered in Koin's global root
 * scope. Each getColors call resolves AppConfig again and returns a new model. Koin must already
 * be started with an AppConfig definition before the first call.
 */
package com.dradenix.billtobox.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

import unnamed.AppConfig;
import unnamed.ColorScheme;

public final class ColorFactory {

    /**
     * A single shared Companion is created when the class loads, and callers reach getColors
     * through it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ColorsModel getColors() {
            ColorScheme colorScheme = ((AppConfig) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).getColorScheme();
            ColorsModel colors = new ColorsModel();

            colors.setPrimary(colorScheme.getPrimary());
            colors.setPrimaryLight(colorScheme.getPrimaryLight());
            colors.setPrimaryHighlighted(colorScheme.getPrimaryHighlighted());
            colors.setPopupHeader(colorScheme.getPopupHeader());
            colors.setStatusBar(colorScheme.getStatusBar());
            colors.setLaunchBackground(colorScheme.getLaunchBackground());
            colors.setLaunchTitle(colorScheme.getLaunchTitle());
            colors.setSwipeActionPrimaryButtonBackground(colorScheme.getSwipeActionPrimaryButtonBackground());
            colors.setSwipeActionSecondaryButtonBackground(colorScheme.getSwipeActionSecondaryButtonBackground());
            colors.setIntroImagePrimary(colorScheme.getIntroImagePrimary());
            colors.setIntroImageSecondary(colorScheme.getIntroImageSecondary());
            colors.setIntroImageTertiary(colorScheme.getIntroImageTertiary());
            // Called only after all twelve colours are copied, so it runs against a fully
            // populated model.
            colors.onColorsReady();

            return colors;
        }
    }
}
