package com.dradenix.billtobox.v2.data.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue;", "", "()V", "BoolValue", "NullValue", "StringValue", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$BoolValue;", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$NullValue;", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$StringValue;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public abstract class SaleAttributeValue {

    public SaleAttributeValue(DefaultConstructorMarker marker) {
        this();
    }

    private SaleAttributeValue() {
        super();
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$NullValue;", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue;", "()V", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
    public static final class NullValue extends com.dradenix.billtobox.v2.data.model.SaleAttributeValue {

        public NullValue() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$StringValue;", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue;", "value", "", "(Ljava/lang/String;)V", "getValue", "()Ljava/lang/String;", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
    public static final class StringValue extends com.dradenix.billtobox.v2.data.model.SaleAttributeValue {
        @NotNull()
        private final java.lang.String value;

        public StringValue(@NotNull()
        java.lang.String value) {
            super(null);
            this.value = value;
        }

        @NotNull()
        public final java.lang.String getValue() {
            return value;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue$BoolValue;", "Lcom/dradenix/billtobox/v2/data/model/SaleAttributeValue;", "value", "", "(Z)V", "getValue", "()Z", "billtobox_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
    public static final class BoolValue extends com.dradenix.billtobox.v2.data.model.SaleAttributeValue {
        private final boolean value;

        public BoolValue(boolean value) {
            super(null);
            this.value = value;
        }

        public final boolean getValue() {
            return value;
        }
    }
}
