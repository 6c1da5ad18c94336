/*
 * Adapts a Source to Kotlin's Function0, so each invoke() makes one provide() call and returns the
 * Unit it yields.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierCall implements Function0 {
    public final Source source;

    public SupplierCall(Source source, int id) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.provide();
    }

    public interface Source {
        Unit provide();
    }
}
