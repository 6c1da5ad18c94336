/*
 * Holds the providers that ActivityWindowHooker iterates, in list order, each time it wraps a
 * window.
 */
package app.drarino;

import java.util.ArrayList;
import java.util.List;

public final class HookProviders {

    public final List<HookProvider> hooks;

    public HookProviders(ArrayList<HookProvider> providers) {
        hooks = providers;
    }
}
