/*
 * Adapts a Factory to a Kotlin Function0: invoke simply returns whatever create returns.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FactoryInvoker implements Function0<Unit> {
    public final Factory factory;

    // The second argument is not used.
    public FactoryInvoker(Factory factory, int i) {
        this.factory = factory;
    }

    @Override
    public final Unit invoke()
    {
        return factory.create();
    }

    public interface Factory {
        Unit create();
    }
}
