/*
 * Lets a two-argument Kotlin lambda serve as an RxJava BiConsumer.
 */
package checkout.paymentmethods

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter<T, U>(private val function: (T?, U?) -> Unit) : BiConsumer<T, U> {

    override fun accept(t: T, u: U) {
        function(t, u)
    }
}
