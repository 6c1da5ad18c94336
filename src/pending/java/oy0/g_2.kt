/*
 * One-method interface whose nested a_2 implementation does nothing.
 */
package oy0

interface g_2 {

    fun a(field: uy0.n_2, descriptor: ey0.l0_2)

    object a_2 : g_2 {

        override fun a(field: uy0.n_2, descriptor: ey0.l0_2) {
            // no-op
        }

    }

}
