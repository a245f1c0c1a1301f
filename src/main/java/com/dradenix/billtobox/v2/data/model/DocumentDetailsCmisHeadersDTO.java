package com.dradenix.billtobox.v2.data.model;

import org.jetbrains.annotations.Nullable;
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
