package app.points3

class PointsLookupMapper(
    private val holder: OfferUseCases
) : (Int) -> Any? {
    /**
     * Calls fetchCart() anew on every invocation before loading the input.
     */
    override fun invoke(input: Int): Any? = holder.fetchCart().load(input)
}
