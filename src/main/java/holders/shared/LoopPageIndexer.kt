/*
 * Gives wrapped neighbouring indices for count pages: with count 5, next(4) is 0 and previous(0)
 * is 4, and with one page both return null.
 */
package holders.shared

import javax.inject.Inject

// Computes neighbouring page indices for a pager that wraps around at both ends.
class LoopPageIndexer @Inject constructor() {

    /**
     * Stays -1 until set, and while unset next and previous throw for any current of -1 or more.
     */
    var count = -1

    fun next(current: Int): Int? {
        val count = this.count
        return when {
            count == 1 -> null
            current == -1 || current > count - 1 -> {
                throw IndexOutOfBoundsException()
            }
            current == count - 1 -> 0
            else -> current + 1
        }
    }

    fun previous(current: Int): Int? {
        val count = this.count
        return when {
            count == 1 -> null
            current == -1 || current > count - 1 -> {
                throw IndexOutOfBoundsException()
            }
            current == 0 -> count - 1
            else -> current - 1
        }
    }
}
