package app.user

import io.reactivex.functions.Consumer

/**
 * Hands each value of a reactive source to a Kotlin function.
 */
class RxSwitchAdapter<T>(private val onValue: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        onValue(value)
    }
}
