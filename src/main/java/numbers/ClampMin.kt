package numbers

/** The value, raised to min when it is smaller; a missing value counts as min. */
fun clampMin(min: Int, value: Int?): Int = maxOf(min, value ?: min)
