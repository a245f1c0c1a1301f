package com.dradenix.billtobox.v2.data.model;

public final class DocumentValidationDTOKt {
}
