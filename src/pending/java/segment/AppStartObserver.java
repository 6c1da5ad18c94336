/*
 * Action observer that holds a fixed observer name and creates its own app-start segment factory
 * when constructed.
 */
package segment;

import config.ListsViewModel2;
import observer.ActionObserver;

public final class AppStartObserver implements ActionObserver {

    public static final String observerName;

    static {
        boolean enabled = ListsViewModel2.enabled;
        observerName = "dtxAppStartActionObserverImpl";
    }

    public final AppStartSegmentFactory segmentFactory = new AppStartSegmentFactory();
}
