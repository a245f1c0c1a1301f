package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0006\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0004R\u0013\u0010\u0003\u001a\u00028\0\u00a2\u0006\n\n\u0002\u0010\u0007\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/ResponseDTO;", "T", "", "data", "(Ljava/lang/Object;)V", "getData", "()Ljava/lang/Object;", "Ljava/lang/Object;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class ResponseDTO<T extends java.lang.Object> {
    private final T data;

    public ResponseDTO(T data) {
        super();
        this.data = data;
    }

    public final T getData() {
        return data;
    }
}
