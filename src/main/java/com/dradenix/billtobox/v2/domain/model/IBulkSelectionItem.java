package com.dradenix.billtobox.v2.domain.model;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.FabAction;

/**
 * One entry of a bulk-selection menu: "Delete (3)" with its icon, the action it runs, and the
 * references of the documents it applies to.
 */
public interface IBulkSelectionItem extends DescriptionText {

    /** The label, e.g. "Delete (3)". */
    @NotNull
    String getValue();

    @DrawableRes
    int getIcon();

    @NotNull
    FabAction getAction();

    /** The document references the action applies to. */
    @NotNull
    List<String> getTexts();

    /** As a bulk-selection menu entry (DescriptionText): the action it runs. */
    @NotNull
    @Override
    default FabAction get() {
        return getAction();
    }

    /** How many documents the entry covers. */
    @Override
    default int getCount() {
        return getTexts().size();
    }

    @Override
    default int getCount2() {
        return getCount();
    }
}
