/*
 * Exposes a zero index constant through an interface companion object.
 */
package app.melnolio.di

interface IndexConstants {
    companion object {
        const val INDEX_VALUE = 0
    }
}
