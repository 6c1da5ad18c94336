package app.checkout.delivery

internal class BiConsumerAdapter(
    consumer: OnErrorHideLoadingLambda,
) : fw0.b_2<Any?, Throwable?> {
    @JvmField
    val consumer: (Any?, Throwable?) -> Unit = consumer

    /**
     * Calls the stored lambda with the same arguments, nulls included.
     */
    override fun accept(t: Any?, u: Throwable?) {
        consumer.invoke(t, u)
    }
}
