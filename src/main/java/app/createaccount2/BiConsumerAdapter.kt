/*
 * Lets a two-argument Kotlin lambda be passed where RxJava expects a BiConsumer.
 */
package app.createaccount2

import io.reactivex.functions.BiConsumer

class BiConsumerAdapter<T, U>(private val action: (T?, U?) -> Unit) : BiConsumer<T, U> {

    override fun accept(t: T?, u: U?) {
        action.invoke(t, u)
    }

}
