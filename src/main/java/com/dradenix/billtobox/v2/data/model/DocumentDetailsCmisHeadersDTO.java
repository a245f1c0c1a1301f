package com.dradenix.billtobox.v2.data.model;

import org.jetbrains.annotations.Nullable;
public final class DocumentDetailsCmisHeadersDTO {
    @Nullable
    private final DocumentDetailsCmisRequestHeadersDTO headers;
    
    public DocumentDetailsCmisHeadersDTO(@Nullable 
    DocumentDetailsCmisRequestHeadersDTO headers) {
        super();
        this.headers = headers;
    }
    
    @Nullable
    public final DocumentDetailsCmisRequestHeadersDTO getHeaders() {
        return headers;
    }
}
