/*
 * Base class whose single method a, taking context, glide and registry, does nothing unless
 * overridden.
 */
package zj0;

import android.content.Context;

import com.bumptech.glide.i_2;

public abstract class c_2 {
    public void a(Context context, com.bumptech.glide.c_2 glide, i_2 registry) {
    }
}
