/*
 * Holds twelve nullable device and build attributes as an immutable ClientInfo, with value
 * equality and hashing over all of them. Instances come from the constructor or from the nested
 * Builder. The Builder's public fields start null, and build() copies them in a fixed order. The
 * getters return the stored fields unchanged. equals reads the other object only through
 * ClientInfo getters, so any ClientInfo with matching values compares equal.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class AndroidClientInfo extends ClientInfo {
    /**
     * Every field is final and may be null, and nothing here validates or normalizes the values.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, in the same order as the fields. Null is accepted for every
     * parameter, and no copies or checks are made.
     */
    public AndroidClientInfo(@Nullable Integer sdkVersion, @Nullable String model, @Nullable String hardware,
            @Nullable String device, @Nullable String product, @Nullable String osBuild,
            @Nullable String manufacturer, @Nullable String fingerprint, @Nullable String locale,
            @Nullable String country, @Nullable String mccMnc, @Nullable String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    @Nullable
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    @Nullable
    public String getModel() {
        return model;
    }

    @Override
    @Nullable
    public String getHardware() {
        return hardware;
    }

    @Override
    @Nullable
    public String getDevice() {
        return device;
    }

    @Override
    @Nullable
    public String getProduct() {
        return product;
    }

    @Override
    @Nullable
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    @Nullable
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    @Nullable
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    @Nullable
    public String getLocale() {
        return locale;
    }

    @Override
    @Nullable
    public String getCountry() {
        return country;
    }

    @Override
    @Nullable
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    @Nullable
    public String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips all twelve comparisons when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo, not only this class, so another implementation whose twelve
        // getters return equal values is equal to this one. Anything else, including null, yields
        // false.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // Each field is compared null-safely: two nulls match, a null against a non-null does
            // not, and otherwise equals decides. The && chain stops at the first mismatch.
            return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
                    && (model == null ? that.getModel() == null : model.equals(that.getModel()))
                    && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
                    && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
                    && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
                    && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
                    && (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer()))
                    && (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint()))
                    && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
                    && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
                    && (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc()))
                    && (applicationBuild == null ? that.getApplicationBuild() == null : applicationBuild.equals(that.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, in declaration order. Each step XORs
        // in the field's hash (0 when the field is null) and then multiplies by 1000003, with no
        // multiply after the last field. For example, if only sdkVersion = 5 is set, the first
        // step gives 1000003 ^ 5 = 1000006. Every later step multiplies by 1000003, and int
        // overflow wraps silently.
        int h = 1000003;
        h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : country.hashCode();
        h *= 1000003;
        h ^= mccMnc == null ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order and writes null for any unset field.
        return "AndroidClientInfo{sdkVersion=" + sdkVersion + ", model=" + model + ", hardware=" + hardware
                + ", device=" + device + ", product=" + product + ", osBuild=" + osBuild + ", manufacturer="
                + manufacturer + ", fingerprint=" + fingerprint + ", locale=" + locale + ", country=" + country
                + ", mccMnc=" + mccMnc + ", applicationBuild=" + applicationBuild + "}";
    }

    /**
     * Mutable builder whose public fields can be set directly or through the chained setters. No
     * field is required, so calling build() on a fresh builder yields an instance with every field
     * null. Each build() call creates a new object from the current field values, so the builder
     * can be reused.
     */
    public static final class Builder extends ClientInfo.ClientInfoBuilder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        @Override
        public ClientInfo build() {
            // The argument order must match the constructor's parameter order. Swapping two String
            // positions would still compile but would store values in the wrong fields.
            return new AndroidClientInfo(sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                    fingerprint, locale, country, mccMnc, applicationBuild);
        }

        @Override
        public ClientInfo.ClientInfoBuilder setApplicationBuild(@Nullable String value) {
            // Each setter only assigns the value and returns this, which allows chained calls. A
            // later call to the same setter overwrites the earlier value.
            this.applicationBuild = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setCountry(@Nullable String value) {
            this.country = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setDevice(@Nullable String value) {
            this.device = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setFingerprint(@Nullable String value) {
            this.fingerprint = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setHardware(@Nullable String value) {
            this.hardware = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setLocale(@Nullable String value) {
            this.locale = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setManufacturer(@Nullable String value) {
            this.manufacturer = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setMccMnc(@Nullable String value) {
            this.mccMnc = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setModel(@Nullable String value) {
            this.model = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setOsBuild(@Nullable String value) {
            this.osBuild = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setProduct(@Nullable String value) {
            this.product = value;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setSdkVersion(@Nullable Integer value) {
            this.sdkVersion = value;
            return this;
        }
    }
}
