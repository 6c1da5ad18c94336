/*
 * On subscribe, while the emitter's disposable is live, registers a u_2 for the stored tables
 * through the database's e.a. It then sets a cw0.a_2 wrapping a v_2 for the same task into that
 * disposable.
 */
package c1;

public final class w_2 implements aw0.j_2<Object> {
    public final String[] d;
    public final r_2 e;

    public w_2(final r_2 database, final String[] tables) {
        this.d = tables;
        this.e = database;
    }

    @Override
    public final void a(final lw0.e_2.b_2 emitter) throws Exception {
        u_2 task = new u_2(this.d, emitter);
        gw0.a_2 serial = emitter.e;
        if (!serial.isDisposed()) {
            this.e.e.a(task);
            v_2 action = new v_2(this, task);
            gw0.c_2.set(serial, new cw0.a_2(action));
        }
        // Checked again, so a live emitter gets one z_2.a at once, separate from later u_2
        // notifications.
        if (!serial.isDisposed()) {
            emitter.e(z_2.a);
        }
    }
}
