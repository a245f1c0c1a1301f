package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;


@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/DocumentDetailsCmisHeadersDTO;", "", "headers", "Lcom/dradenix/billtobox/v2/data/model/DocumentDetailsCmisHeaders1DTO;", "(Lcom/dradenix/billtobox/v2/data/model/DocumentDetailsCmisHeaders1DTO;)V", "getHeaders", "()Lcom/dradenix/billtobox/v2/data/model/DocumentDetailsCmisHeaders1DTO;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class DocumentDetailsCmisHeadersDTO {
    @Nullable
    private final DocumentDetailsCmisHeaders1DTO headers;
    
    public DocumentDetailsCmisHeadersDTO(@Nullable 
    DocumentDetailsCmisHeaders1DTO headers) {
        super();
        this.headers = headers;
    }
    
    @Nullable
    public final DocumentDetailsCmisHeaders1DTO getHeaders() {
        return headers;
    }
}
