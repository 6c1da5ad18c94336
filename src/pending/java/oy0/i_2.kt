/*
 * Variant of b_2 deriving its arguments from d: one entry when d names a known entry, otherwise
 * none.
 */
package oy0

import app.builtins.o_2
import sq0.n0_2

class i_2(annotation: uy0.a_2, c: n0_2) : b_2(c, annotation, o_2.a_2.w) {
    override val allValueArguments: Map<dz0.f_2, iz0.g_2<*>> by c.b().e {
        val enumEntry = d
        // Only a uy0.m_2 whose name is found in e_2.b yields a value.
        var enumClassIdValue = if (enumEntry is uy0.m_2) {
            val enumEntryName = e_2.b[enumEntry.c()?.c()]
            if (enumEntryName != null) iz0.j_2(dz0.b_2.j(o_2.a_2.v), dz0.f_2.j(enumEntryName.name)) else null
        } else null

        enumClassIdValue?.let {
            mapOf(Pair(
                c_2.c,
                it))
        } ?: emptyMap()
    }
}
