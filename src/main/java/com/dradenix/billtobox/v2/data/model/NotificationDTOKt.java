package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;


@Metadata(d1 = {"\0\b\n\0\n\u0002\u0010\u000e\n\0*\f\b\u0002\u0010\0\"\u00020\u00012\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"CountryCodeType", "", "billtobox_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class NotificationDTOKt {
}
