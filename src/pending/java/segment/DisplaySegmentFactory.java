/*
 * Holds a fixed factory name and shifts measurement timestamps by a server offset.
 */
package segment;

import config.ListsViewModel2;
import timing.Measurement;

public final class DisplaySegmentFactory {

    public static final String factoryName;

    static {
        boolean enabled = ListsViewModel2.enabled;
        factoryName = "dtxDisplaySegmentFactory";
    }

    /**
     * Null gives null; else a new measurement: timestamp 1000, offset 200 gives 800, same value.
     */
    public static Measurement offsetSegment(long serverTimeOffset, Measurement segment) {
        if (segment == null) {
            return null;
        } else {
            return new Measurement(segment.timestamp - serverTimeOffset, segment.value);
        }
    }
}
