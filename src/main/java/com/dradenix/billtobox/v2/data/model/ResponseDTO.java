package com.dradenix.billtobox.v2.data.model;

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
