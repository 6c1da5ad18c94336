/*
 * A function that ignores its input and always returns the value stored at construction.
 */
package c1;

public final class x_2 implements fw0.m_2 {
    public final aw0.l_2 d;

    public x_2(final mw0.o_2 value) {
        this.d = value;
    }

    @Override
    public final Object apply(final Object o) throws Exception {
        return this.d;
    }
}
