package com.dradenix.billtobox.v2.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
public abstract class SaleAttributeValue {

    public SaleAttributeValue(DefaultConstructorMarker marker) {
        this();
    }

    private SaleAttributeValue() {
        super();
    }
    public static final class NullValue extends com.dradenix.billtobox.v2.data.model.SaleAttributeValue {

        public NullValue() {
            super(null);
        }
    }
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
