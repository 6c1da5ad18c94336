package bindinglisteners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action of a binding (for example the keyboard's done action on the quantity field),
 * passed on to the binding with its source id.
 */
public final class ChangeListener implements Function0<Unit> {
    public final ChangeHandler handler;
    public final int sourceId;

    public ChangeListener(ChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        handler.onItemAction(sourceId);
        return Unit.INSTANCE;
    }

    public interface ChangeHandler {
        void onItemAction(int sourceId);
    }
}
