/*
 * Holds only a fixed factory name, set once when the class loads.
 */
package segment;

import config.ListsViewModel2;

public final class AppStartSegmentFactory {

    public static final String factoryName;

    static {
        boolean enabled = ListsViewModel2.enabled;
        factoryName = "dtxAppStartSegmentFactory";
    }
}
