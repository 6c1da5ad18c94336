/*
 * An RxJava Action whose run does nothing, for places that require a callback.
 */
package app.cart2;

import io.reactivex.functions.Action;


public final class NoOpRxAction implements Action {

    @Override
    public final void run() {
    }
}
