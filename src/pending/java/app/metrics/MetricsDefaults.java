/*
 * Sets DEFAULT_FLAGS to 0 once, when the class is first initialized.
 */
package app.metrics;

import buildconfig.BuildFlags;

public final class MetricsDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        boolean enabled = BuildFlags.isEnabled;
    }
}
