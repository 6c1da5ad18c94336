/*
 * Declares an interface extending r0_2 that adds a single method c returning v_2.
 */
package ty0

import ey0.r0_2
import ky0.v_2

interface a_2 : r0_2 {

    fun c(): v_2
}
