/*
 * Maps true to 0 and false to 2; no other results occur.
 */
package payment.mapping

import mapping.Mapper

class BooleanToStatusMapper: Mapper<Boolean, Int> {

    override fun map(input: Boolean): Int {
        return if (input) {
            0
        } else {
            2
        }
    }

}
