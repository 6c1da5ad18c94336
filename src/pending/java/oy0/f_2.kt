/*
 * Variant of b_2 whose only value argument is the text "Deprecated in Java".
 */
package oy0

import app.builtins.o_2
import sq0.n0_2

class f_2(annotation: uy0.a_2?, c: n0_2) : b_2(c, annotation, o_2.a_2.m) {
    override val allValueArguments: Map<dz0.f_2, iz0.g_2<*>> by c.b().e {
        mapOf(Pair(
            c_2.a,
            iz0.w_2("Deprecated in Java")))
    }

}
