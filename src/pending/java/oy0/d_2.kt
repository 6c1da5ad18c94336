/*
 * Maps a module to a type, else an UNMAPPED_ANNOTATION_TARGET_TYPE fallback.
 */
package oy0

import app.builtins.o_2

object d_2 : Function1<ey0.b0_2, uz0.e0_2> {
    override fun invoke(module: ey0.b0_2): uz0.e0_2 =
        f6.c_2.d(c_2.b, module.m().i(o_2.a_2.t))?.type
            ?: wz0.k_2.c(wz0.j_2.UNMAPPED_ANNOTATION_TARGET_TYPE)
}
