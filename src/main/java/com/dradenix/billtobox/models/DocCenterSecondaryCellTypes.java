package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;
import kotlin.Metadata;


@Metadata(
        d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006"},
        d2 = {"Lcom/dradenix/billtobox/models/DocCenterSecondaryCellTypes;", "", "()V", "STATUS", "", "TAGS", "billtobox_release"},
        k = 1, mv = {1, 9, 0}, xi = 48
)
public final class DocCenterSecondaryCellTypes {
    @NonNull
    public static final String STATUS = "status";
    @NonNull
    public static final String TAGS = "tags";
    @NonNull
    public static final DocCenterSecondaryCellTypes INSTANCE = new DocCenterSecondaryCellTypes();

    private DocCenterSecondaryCellTypes() {
    }
}
