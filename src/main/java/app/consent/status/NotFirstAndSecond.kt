/*
 * An RxJava combiner that yields true only when the first input is false and the second is true.
 */
package app.consent.status

import io.reactivex.functions.BiFunction

class NotFirstAndSecond : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(first: Boolean, second: Boolean): Boolean {
        return !first && second
    }

}
