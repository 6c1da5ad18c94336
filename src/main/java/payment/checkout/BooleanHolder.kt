/*
 * Contract for a mutable Boolean slot that reads null until first set.
 */
package payment.checkout

interface BooleanHolder {
    fun getValue(): Boolean?

    fun setValue(value: Boolean)
}
