package app.productdetails

internal class RefreshCartRetryAction(
    private val receiver: ProductDetailsViewModel,
) : Function0<Unit> {
    /**
     * Invalidating the data source makes the paged list load again.
     */
    override fun invoke() {
        receiver.invalidateProductsDataSource()
    }
}
