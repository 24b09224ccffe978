/*
 * Immutable value object holding an Android client's device, OS, locale and build details, passed
 * in once through the constructor and never changed afterwards. equals, hashCode and toString all
 * walk the same twelve fields in the same order, so two instances with equal field values compare
 * equal and hash alike. Any field may be null, and each method treats null as a value of its own
 * rather than failing.
 */
package com.zendetor.core;

/**
 * Extends the datatransport AndroidClientInfo type so an instance can be passed wherever that type
 * is expected; every field is public and final.
 */
public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String model;
    public final String osBuild;
    public final String product;
    public final String region;
    public final Integer sdkVersion;

    /**
     * Arguments come in the order sdkVersion, model, hardware, device, product, osBuild,
     * manufacturer, fingerprint, locale, country, region, applicationBuild, which differs from the
     * field declarations above. All but sdkVersion are strings, so swapped string arguments still
     * compile. No argument is checked, and nulls are stored as given.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String region, String applicationBuild) {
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
        this.region = region;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut: the same instance is equal without comparing any field.
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.cct.internal.AndroidClientInfo) {
            AndroidClientInfo androidClientInfo = (AndroidClientInfo) ((com.google.android.datatransport.cct.internal.AndroidClientInfo) obj);
            Integer sdkVersion = this.sdkVersion;
            // Fields are compared one at a time in constructor order. A null field matches only a
            // null field, and the first mismatch falls through to return false.
            if (sdkVersion != null ? sdkVersion.equals(androidClientInfo.sdkVersion) : androidClientInfo.sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(androidClientInfo.model) : androidClientInfo.model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(androidClientInfo.hardware) : androidClientInfo.hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(androidClientInfo.device) : androidClientInfo.device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(androidClientInfo.product) : androidClientInfo.product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(androidClientInfo.osBuild) : androidClientInfo.osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(androidClientInfo.manufacturer) : androidClientInfo.manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(androidClientInfo.fingerprint) : androidClientInfo.fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(androidClientInfo.locale) : androidClientInfo.locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(androidClientInfo.country) : androidClientInfo.country == null) {
                                                    String region = this.region;
                                                    if (region != null ? region.equals(androidClientInfo.region) : androidClientInfo.region == null) {
                                                        // applicationBuild is the last field, so reaching
                                                        // here means the other eleven already matched and
                                                        // this check alone decides the result.
                                                        String applicationBuild = this.applicationBuild;
                                                        String otherApplicationBuild = androidClientInfo.applicationBuild;
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        // Anything not of the datatransport AndroidClientInfo type, including null, is never
        // equal.
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Null fields hash to 0, in step with equals, where null equals only null.
        int sdkVersionHash = sdkVersion == null ? 0 : sdkVersion.hashCode();
        String model = this.model;
        int modelHash = model == null ? 0 : model.hashCode();
        String hardware = this.hardware;
        int hardwareHash = hardware == null ? 0 : hardware.hashCode();
        String device = this.device;
        int deviceHash = device == null ? 0 : device.hashCode();
        String product = this.product;
        int productHash = product == null ? 0 : product.hashCode();
        String osBuild = this.osBuild;
        int osBuildHash = osBuild == null ? 0 : osBuild.hashCode();
        String manufacturer = this.manufacturer;
        int manufacturerHash = manufacturer == null ? 0 : manufacturer.hashCode();
        String fingerprint = this.fingerprint;
        int fingerprintHash = fingerprint == null ? 0 : fingerprint.hashCode();
        String locale = this.locale;
        int localeHash = locale == null ? 0 : locale.hashCode();
        String country = this.country;
        int countryHash = country == null ? 0 : country.hashCode();
        String region = this.region;
        int regionHash = region == null ? 0 : region.hashCode();
        String applicationBuild = this.applicationBuild;
        // Folds the twelve hashes in field order: start with sdkVersionHash ^ 1000003, then for
        // each following field multiply by 1000003 and XOR in its hash, letting int overflow wrap.
        // Example: with sdkVersion 1 the start value is 1 ^ 1000003 = 1000002. With every field
        // null the result is 1000003 raised to the twelfth power modulo 2^32, which is odd and so
        // never 0.
        return ((((((((((((((((((((((sdkVersionHash ^ 1000003) * 1000003) ^ modelHash) * 1000003) ^ hardwareHash) * 1000003) ^ deviceHash) * 1000003) ^ productHash) * 1000003) ^ osBuildHash) * 1000003) ^ manufacturerHash) * 1000003) ^ fingerprintHash) * 1000003) ^ localeHash) * 1000003) ^ countryHash) * 1000003) ^ regionHash) * 1000003) ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds a readable dump of the fields in constructor order; StringBuilder.append prints a
        // null reference as the text null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append("");
        sb.append(this.region);
        sb.append(", applicationBuild=");
        // The last field and the closing brace are handed to StringUtils.appendAndBuild, whose
        // result is returned.
        return StringUtils.appendAndBuild(sb, this.applicationBuild, "}");
    }
}
