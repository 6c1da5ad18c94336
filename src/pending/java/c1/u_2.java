/*
 * A j_2.c_2 subclass built from a String array and an emitter. Its a(Set) ignores the set and
 * emits z_2.a, but only while the emitter's e is not disposed.
 */
package c1;

import java.util.Set;

public final class u_2 extends j_2.c_2 {
    public final aw0.i_2 b;

    public u_2(final String[] tables, final lw0.e_2.b_2 emitter) {
        super(tables);
        this.b = emitter;
    }

    @Override
    public final void a(final Set<String> set) {
        final aw0.g_2 emitter = this.b;
        if (!((lw0.e_2.b_2) emitter).e.isDisposed()) {
            emitter.e(z_2.a);
        }
    }
}
