/*
 * Adapts a Producer to Kotlin's Function0, so invoke returns the producer's Unit result; only the
 * producer from the constructor is kept.
 */
package app.callback2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ValueSupplier implements Function0 {

    public final Producer source;

    public ValueSupplier(Producer source, int unused) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.produce();
    }

    public interface Producer {
        Unit produce();
    }
}
