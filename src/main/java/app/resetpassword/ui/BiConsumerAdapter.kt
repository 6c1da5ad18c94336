/*
 * Lets a two-argument Kotlin function serve wherever RxJava expects a BiConsumer.
 */
package app.resetpassword.ui

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter(private val function: Function2<Any?, Any?, Unit>) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        function(t, u)
    }
}
