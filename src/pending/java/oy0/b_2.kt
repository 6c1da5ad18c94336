/*
 * Holds a qualified name and values read from an optional annotation; reports no value arguments
 * unless a subclass overrides allValueArguments.
 */
package oy0

import dx0.Q
import ey0.r0_2
import sq0.n0_2

open class b_2(c: n0_2, annotation: uy0.a_2?, private val fqName: dz0.c_2) : fy0.c_2, py0.g_2 {

    /**
     * Without an annotation, b falls back to r0_2.a.
     */
    val b: r0_2 = annotation?.let { (c.d as qy0.c_2).j.a(it) } ?: r0_2.a

    override val type: uz0.m0_2 by c.b().e {
        c.a().m().i(fqName).defaultType
    }

    /**
     * Null when there is no annotation.
     */
    val d: uy0.b_2? = annotation?.g()?.Q() as uy0.b_2?

    val e: Boolean

    init {
        // e mirrors the annotation's own flag, false when there is no annotation.
        e = annotation?.f() == true
    }

    override val allValueArguments: Map<dz0.f_2, iz0.g_2<*>>
        get() {
            return emptyMap()
        }

    override fun c(): dz0.c_2 = fqName

    override fun f(): Boolean = e

    override fun g(): r0_2 = b

}
