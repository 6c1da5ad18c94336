package app.cart2;

import fw0.a_2;

public final class NoOpAction2 implements a_2 {

    /**
     * Empty body, so running this action has no effect.
     */
    @Override
    public final void run() {
    }
}
