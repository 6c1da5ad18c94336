/*
 * Holds one snapshot of screen width, height, density dpi and density factor as final values
 * copied from a mutable Builder. equals and hashCode both use all four fields, so two snapshots
 * with the same numbers behave as the same key in hash-based collections.
 */
package app.metrics;

public final class ActivityMetrics {
    public final int screenDensityDpi;
    public final float screenDensityFactor;
    public final int screenHeight;
    public final int screenWidth;

    /**
     * Copies each Builder field once, so later changes to the builder do not reach this object.
     */
    public ActivityMetrics(Builder builder) {
        this.screenWidth = builder.screenWidth;
        this.screenHeight = builder.screenHeight;
        this.screenDensityFactor = builder.screenDensityFactor;
        this.screenDensityDpi = builder.screenDensityDpi;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class rather than instanceof; null or any other type gives false.
        if (object != null && ActivityMetrics.class == object.getClass()) {
            ActivityMetrics other = (ActivityMetrics) object;
            if (this.screenWidth != other.screenWidth) {
                return false;
            }
            if (this.screenHeight != other.screenHeight) {
                return false;
            }
            if (this.screenDensityDpi != other.screenDensityDpi) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, which == would
            // not.
            return Float.compare(other.screenDensityFactor, this.screenDensityFactor) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int width = this.screenWidth;
        int height = this.screenHeight;
        int densityDpi = this.screenDensityDpi;
        float densityFactor = this.screenDensityFactor;
        // Both 0.0f and -0.0f pass the != 0.0f test as equal and hash to 0; any other value hashes
        // by its bit pattern, so equal objects share a hash.
        int densityFactorHash = densityFactor != 0.0f ? Float.floatToIntBits(densityFactor) : 0;
        // For width 1080, height 1920, dpi 420 and factor 0 this gives ((1080*31+1920)*31+420)*31
        // = 34032420.
        return ((width * 31 + height) * 31 + densityDpi) * 31 + densityFactorHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActivityMetrics{screenWidth=");
        stringBuilder.append(this.screenWidth);
        stringBuilder.append(", screenHeight=");
        stringBuilder.append(this.screenHeight);
        stringBuilder.append(", screenDensityDpi=");
        stringBuilder.append(this.screenDensityDpi);
        stringBuilder.append(", screenDensityFactor=");
        stringBuilder.append(this.screenDensityFactor);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Mutable holder filled field by field before it goes to the ActivityMetrics constructor; any
     * field left unset stays 0.
     */
    public static final class Builder {
        public int screenWidth;
        public int screenHeight;
        public int screenDensityDpi;
        public float screenDensityFactor;
    }
}
