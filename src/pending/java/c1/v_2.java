/*
 * An action whose run hands the stored task to c on the parent w_2's r_2 field e.
 */
package c1;

public final class v_2 implements fw0.a_2 {
    public final w_2 b;
    public final j_2.c_2 a;

    public v_2(final w_2 parent, final u_2 task) {
        this.b = parent;
        this.a = task;
    }

    @Override
    public final void run() throws Exception {
        this.b.e.e.c(this.a);
    }
}
