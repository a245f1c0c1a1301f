package com.dradenix.billtobox.models.documents;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;


@Keep
@Metadata(mv = {1, 9, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u0018\u0010\u0003\u001a\u0004\u0018\u00010\u00048\u0006X\u0087\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/models/documents/DirectUploadMetaModel;", "", "()V", "enterpriseId", "", "getEnterpriseId", "()Ljava/lang/String;", "billtobox_release"})
public final class DirectUploadMetaModel {
    @Nullable
    @SerializedName("enterprise_id")
    private String enterpriseId;

    @Nullable
    public final String getEnterpriseId() {
        return this.enterpriseId;
    }
}
