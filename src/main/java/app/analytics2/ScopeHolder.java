/*
 * Holds a mutable value that starts as null, next to a bindings map that starts empty.
 */
package app.analytics2;

import java.util.HashMap;

public final class ScopeHolder {
    public final HashMap bindings;
    public Object value;

    public ScopeHolder() {
        this.value = null;
        this.bindings = new HashMap();
    }
}
