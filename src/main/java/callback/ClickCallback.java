package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A binding's no-argument callback, for views that take a Kotlin function instead of a click
 * listener: each call goes back to the binding.
 */
public final class ClickCallback implements Function0<Unit> {
    public final Listener listener;

    public ClickCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        listener.onCallbackInvoke();
        return Unit.INSTANCE;
    }

    public interface Listener {
        void onCallbackInvoke();
    }
}
