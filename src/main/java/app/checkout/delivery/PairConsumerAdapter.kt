package app.checkout.delivery

internal class PairConsumerAdapter(
    consumer: ResultCallbackLambda,
) : fw0.b_2<Any?, Throwable?> {
    @JvmField
    val consumer: (Any?, Throwable?) -> Unit = consumer

    /**
     * Delegates straight to the lambda, passing both arguments through unchanged.
     */
    override fun accept(t: Any?, u: Throwable?) {
        consumer.invoke(t, u)
    }
}
