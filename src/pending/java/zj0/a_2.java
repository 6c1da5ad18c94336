/*
 * Adds two empty overridable hooks, b and c, on top of the empty a inherited from c_2.
 */
package zj0;

import android.content.Context;

public abstract class a_2 extends c_2 {
    public void b(Context context, com.bumptech.glide.d_2 builder) {
    }

    public void c() {
    }
}
