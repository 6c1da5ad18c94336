/*
 * Binary search over the first size elements of an ascending sorted int or long array, plus shared
 * empty-array constants. The two overloads take their arguments in different orders.
 */
package collections

object ArraySearch {
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when high + low overflows Int.
            val mid = (high + low) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else {
                if (midVal > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
        }
        // A miss returns -(insertion point) - 1. For example, searching 5 in [1, 3, 7] ends with
        // low = 2, so it returns -3.
        return (low).inv()
    }

    @JvmStatic
    fun binarySearch(array: LongArray, size: Int, value: Long): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (high + low) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                low = mid + 1
            } else {
                if (midVal > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
        }
        return (low).inv()
    }

    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)

    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)
}
