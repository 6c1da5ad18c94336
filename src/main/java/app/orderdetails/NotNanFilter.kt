package app.orderdetails

/**
 * Passes a Float only when it is not NaN.
 */
object NotNanFilter : (Float) -> Boolean {
    override fun invoke(value: Float): Boolean {
        return !value.isNaN()
    }
}
