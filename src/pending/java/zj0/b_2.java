/*
 * Deprecated two-method contract: a receives a builder, b receives a glide object and a registry.
 */
package zj0;

import android.content.Context;

import com.bumptech.glide.i_2;

@Deprecated
public interface b_2 {
    void a(Context context, com.bumptech.glide.d_2 builder);

    void b(Context context, com.bumptech.glide.c_2 glide, i_2 registry);
}
