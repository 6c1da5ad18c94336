/*
 * Declares an interface whose single method a takes an l_2 listener and returns j_2.a_2.
 */
package ty0

import jy0.j_2
import uy0.l_2

interface b_2 {

    fun a(listener: l_2) : j_2.a_2
}
