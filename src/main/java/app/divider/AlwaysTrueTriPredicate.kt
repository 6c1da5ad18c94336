package app.divider

/**
 * Predicate of three values that is always true
 */
internal object AlwaysTrueTriPredicate : (Int, Int?, Int?) -> Boolean {

    /**
     * All three arguments are ignored, so null values never change the result.
     */
    override fun invoke(p1: Int, p2: Int?, p3: Int?): Boolean {
        return true
    }
}
