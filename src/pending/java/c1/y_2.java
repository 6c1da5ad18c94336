/*
 * On subscribe, calls the stored Callable and passes its result to the emitter's b. An e_2 thrown
 * by the call goes to c instead, and other exceptions leave g.
 */
package c1;

import java.util.concurrent.Callable;

public final class y_2 implements aw0.a0_2<Object> {
    public final Callable d;

    public y_2(final Callable callable) {
        this.d = callable;
    }

    @Override
    public final void g(final pw0.a_2.a_3 singleEmitter) throws Exception {
        try {
            singleEmitter.b(this.d.call());
        }
        catch (final e_2 error) {
            singleEmitter.c(error);
        }
    }
}
