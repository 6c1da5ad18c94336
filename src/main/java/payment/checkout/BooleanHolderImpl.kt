/*
 * Keeps one Boolean in memory; getValue returns null until setValue is first called.
 */
package payment.checkout

class BooleanHolderImpl : BooleanHolder {

    private var current: Boolean? = null

    override fun getValue(): Boolean? {
        return current
    }

    override fun setValue(value: Boolean) {
        current = value
    }
}
