package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;


@Metadata(d1 = {"\0\u001a\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0003*H\u0010\0\"\u001a\u0012\u0004\u0012\u00020\u0002\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u0002`\u0003\u0012\u0004\u0012\u0002`\u00040\u00010\u00012(\u0012\u0004\u0012\u00020\u0002\u0012\u001e\u0012\u001c\u0012\b\u0012\u00060\u0002j\u0002`\u0003\u0012\u000e\u0012\f\u0012\u0004\u0012\u00020\u00020\u0005j\u0002`\u00040\u00010\u0001*\n\u0010\u0006\"\u00020\u00022\u00020\u0002*\u0016\u0010\u0007\"\b\u0012\u0004\u0012\u00020\u00020\u00052\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a8\u0006\b"}, d2 = {"DocumentValidationDTO", "", "", "Lcom/dradenix/billtobox/v2/data/model/ValidationErrorType;", "Lcom/dradenix/billtobox/v2/data/model/ValidationMessages;", "", "ValidationErrorType", "ValidationMessages", "billtobox_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class DocumentValidationDTOKt {
}
