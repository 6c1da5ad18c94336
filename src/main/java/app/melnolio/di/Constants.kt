/*
 * Holds one shared default index constant, set to zero.
 */
package app.melnolio.di

object Constants {
    const val DEFAULT_INDEX = 0
}
