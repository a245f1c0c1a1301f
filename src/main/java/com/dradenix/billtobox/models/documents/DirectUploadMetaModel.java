/*
 * Reads a nullable enterprise_id from JSON; @Keep stops shrinking from removing the class that
 * Gson fills by reflection.
 */
package com.dradenix.billtobox.models.documents;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;


@Keep
public final class DirectUploadMetaModel {
    @Nullable
    @SerializedName("enterprise_id")
    private String enterpriseId;

    @Nullable
    public final String getEnterpriseId() {
        return this.enterpriseId;
    }
}
