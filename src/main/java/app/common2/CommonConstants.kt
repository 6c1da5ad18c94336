/*
 * Exposes the constant DEFAULT_VALUE, zero, through an interface's companion object.
 */
package app.common2

interface CommonConstants {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
